/*
 * Build helper (run as `java tools/WeaveScope.java classes=DIR out=FILE`): writes the aop.xml that the
 * aspectj-maven-plugin weaves the app's compiled classes by (its `xmlConfigured`).
 *
 * Some classes of the sources are already in woven form: their advised methods call an aspect's
 * aspectOf() themselves. Weaving them again would run that advice twice, so every class whose code
 * calls aspectOf() of another class is excluded from weaving. The weaver's own type patterns can't
 * tell these classes apart (hasfield/hasmethod don't work in aop.xml), so the rule is applied here, to
 * whatever classes the build holds. The aspects are the classes annotated @Aspect.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class WeaveScope {
    public static void main(String[] a) throws Exception {
        Map<String, String> args = new HashMap<>();
        for (String s : a) args.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Path root = Path.of(args.get("classes"));
        TreeSet<String> aspects = new TreeSet<>(), woven = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path f : files) scan(Files.readAllBytes(f), aspects, woven);
        StringBuilder xml = new StringBuilder("<aspectj>\n  <aspects>\n");
        for (String n : aspects) xml.append("    <aspect name=\"").append(n).append("\"/>\n");
        xml.append("  </aspects>\n  <weaver>\n");
        for (String n : woven) xml.append("    <exclude within=\"").append(n).append("\"/>\n");
        xml.append("  </weaver>\n</aspectj>\n");
        Files.createDirectories(Path.of(args.get("out")).toAbsolutePath().getParent());
        Files.writeString(Path.of(args.get("out")), xml);
        System.out.println("WeaveScope: " + aspects.size() + " aspects, " + woven.size() + " classes already woven");
    }

    /** Reads the constant pool: the class's name, whether it is an @Aspect, whether it calls X.aspectOf(). */
    static void scan(byte[] b, Set<String> aspects, Set<String> woven) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        in.skipBytes(8);
        int n = in.readUnsignedShort();
        String[] utf = new String[n];
        int[] classIdx = new int[n], refA = new int[n], refB = new int[n];
        int[] tag = new int[n];
        for (int i = 1; i < n; i++) {
            tag[i] = in.readUnsignedByte();
            switch (tag[i]) {
                case 1 -> utf[i] = in.readUTF();
                case 7, 8, 16, 19, 20 -> classIdx[i] = in.readUnsignedShort();
                case 3, 4 -> in.skipBytes(4);
                case 5, 6 -> { in.skipBytes(8); i++; }
                case 9, 10, 11, 12, 17, 18 -> { refA[i] = in.readUnsignedShort(); refB[i] = in.readUnsignedShort(); }
                case 15 -> in.skipBytes(3);
                default -> throw new IOException("constant pool tag " + tag[i]);
            }
        }
        in.skipBytes(2);
        int thisIdx = in.readUnsignedShort();
        String self = utf[classIdx[thisIdx]];
        boolean callsAspectOf = false;
        for (int i = 1; i < n; i++) {
            if (tag[i] != 10) continue; // Methodref: class, name-and-type
            String owner = utf[classIdx[refA[i]]];
            if (!owner.equals(self) && "aspectOf".equals(utf[refA[refB[i]]])) callsAspectOf = true;
        }
        String name = self.replace('/', '.');
        if (callsAspectOf) woven.add(typePattern(in, utf, classIdx, thisIdx, name));
        if (Arrays.asList(utf).contains("Lorg/aspectj/lang/annotation/Aspect;")) aspects.add(name);
    }

    /** The name a type pattern knows the class by: a member class as Outer.Inner (InnerClasses attribute). */
    static String typePattern(DataInputStream in, String[] utf, int[] classIdx, int thisIdx, String name)
            throws IOException {
        in.skipBytes(2);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int part = 0; part < 2; part++) { // fields, then methods
            for (int m = in.readUnsignedShort(); m > 0; m--) {
                in.skipBytes(6);
                for (int at = in.readUnsignedShort(); at > 0; at--) { in.skipBytes(2); in.skipBytes(in.readInt()); }
            }
        }
        for (int at = in.readUnsignedShort(); at > 0; at--) {
            String attr = utf[in.readUnsignedShort()];
            int len = in.readInt();
            if (!"InnerClasses".equals(attr)) { in.skipBytes(len); continue; }
            for (int k = in.readUnsignedShort(); k > 0; k--) {
                int inner = in.readUnsignedShort(), outer = in.readUnsignedShort(), simple = in.readUnsignedShort();
                in.skipBytes(2);
                if (inner == thisIdx && outer != 0 && simple != 0) {
                    return utf[classIdx[outer]].replace('/', '.').replace('$', '.') + "." + utf[simple];
                }
            }
        }
        return name;
    }
}
