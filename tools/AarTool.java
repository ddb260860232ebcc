/*
 * Build helper for the Maven build of this Android app (run as `java tools/AarTool.java key=value ...`).
 *
 * classes=DIR  extracts classes.jar and libs/*.jar of every AAR listed in aars=FILE into DIR, so that
 *              the android-libs module is an ordinary jar for javac, kotlinc and surefire.
 * gen=DIR      links the app's resources with Debian's aapt (API 29 framework) together with the AARs'
 *              resources, after rewriting the few aapt2-only constructs aapt 1 rejects; writes the R
 *              classes (the app package and every extra package get the full table, each AAR package
 *              the names of its own R.txt) and Robolectric's test_config.properties.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Every method is static and reads its settings from args, so main must fill args before either
 * mode runs; the two modes share only that map, the AAR list and deleteTree.
 */
public class AarTool {
    /**
     * Command-line settings, key to value; a key given twice keeps its last value. If a key a mode
     * needs is absent (aars always; self for classes; work, gen, manifest, framework and res for
     * gen), Path.of or List.of throws a NullPointerException.
     */
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] a) throws Exception {
        for (String s : a) {
            // Splits at the first '=', so a value may itself contain '='; an argument without '='
            // gives index -1 and substring throws.
            int i = s.indexOf('=');
            args.put(s.substring(0, i), s.substring(i + 1));
        }
        List<Path> aars = new ArrayList<>();
        // The file holds AAR paths joined by the platform path separator; empty pieces, such as
        // one after a trailing separator, are skipped, and each path is trimmed.
        String list = Files.readString(Path.of(args.get("aars"))).trim();
        for (String p : list.split(File.pathSeparator)) if (!p.isBlank()) aars.add(Path.of(p.trim()));
        // Both modes may run in one call; classes runs first, and neither reads the other's
        // output.
        if (args.containsKey("classes")) extractClasses(aars, Path.of(args.get("classes")));
        if (args.containsKey("gen")) link(aars);
    }

    /**
     * Hex text of the SHA-256 of the string's UTF-8 bytes; used only as the change key for the
     * classes stamp.
     */
    static String digest(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(d);
    }

    // ---------------------------------------------------------------- classes
    static void extractClasses(List<Path> aars, Path out) throws Exception {
        // The stamp records the key of the last completed extraction. The key covers the ordered
        // list of AAR paths and the text of the file given as self=, so a change to either reruns
        // everything; the contents of the AARs are not part of the key.
        Path stamp = out.resolve(".aar-stamp");
        String key = digest(aars.toString() + Files.readString(Path.of(args.get("self"))));
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        // The output is wiped before extracting, so classes from an AAR dropped from the list do
        // not linger; the stamp is written only at the end, so an interrupted run leaves no stamp
        // and repeats next time.
        deleteTree(out);
        Files.createDirectories(out);
        // Service files are gathered across all jars rather than written per jar, and TreeMap
        // gives them a fixed write order.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        // Entry paths already written; shared by every jar of every AAR, so the first copy of a
        // path wins.
        Set<String> seen = new HashSet<>();
        int count = 0;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                    ZipEntry en = e.nextElement();
                    String n = en.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(en))) {
                            // The nested jar is read as a stream straight from the AAR, without
                            // unpacking it to disk.
                            count += extractJar(jar, out, services, seen, aar.getFileName().toString());
                        }
                    }
                }
            }
        }
        // Written after all jars, so each file holds the provider lines of every jar that had one.
        for (Map.Entry<String, ByteArrayOutputStream> s : services.entrySet()) {
            Path p = out.resolve(s.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, s.getValue().toByteArray());
        }
        Files.writeString(stamp, key);
        System.out.println("AarTool: " + count + " classes from " + aars.size() + " AARs");
    }

    static int extractJar(ZipInputStream jar, Path out, Map<String, ByteArrayOutputStream> services, Set<String> seen,
                          String from) throws IOException {
        int count = 0;
        for (ZipEntry en; (en = jar.getNextEntry()) != null; ) {
            if (en.isDirectory()) continue;
            String n = en.getName();
            // On a ZipInputStream, readAllBytes stops at the end of the current entry, so data is
            // exactly this entry.
            byte[] data = jar.readAllBytes();
            // Service files are merged, not deduplicated; the added newline stops the last line of
            // one jar's file from running into the first line of the next.
            if (n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                b.write(data);
                b.write('\n');
                continue;
            }
            // Later copies of a path are dropped, except Kotlin module files, which are kept under
            // a name made unique by the AAR's file name: "META-INF/x.kotlin_module" from
            // "lib-a.aar" becomes "META-INF/x_lib_a_aar.kotlin_module".
            if (!seen.add(n)) {
                if (!n.endsWith(".kotlin_module")) continue;
                n = n.replace(".kotlin_module", "_" + from.replaceAll("[^A-Za-z0-9]", "_") + ".kotlin_module");
            }
            // Each jar's manifest is left out; its path has still been recorded in seen.
            if (n.equals("META-INF/MANIFEST.MF")) continue;
            // Only class files go through jetify; every other entry is copied byte for byte.
            if (n.endsWith(".class")) data = jetify(data);
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            Files.write(p, data);
            // Only .class entries count toward the total that extractClasses prints.
            if (n.endsWith(".class")) count++;
        }
        return count;
    }

    /*
     * Jetifier, as Gradle's android.enableJetifier does: a few AARs (SmartRefreshLayout's kernel, ARouter, RxLifecycle's components) are
     * still compiled against the support library; their class references to android.support.* are
     * rewritten in the constant pool to the AndroidX classes on the class path.
     */
    static final String[][] JETIFIER = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        {"android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    static byte[] jetify(byte[] data) throws IOException {
        // A quick filter: ISO-8859-1 maps each byte to one char, so this finds the ASCII text
        // anywhere in the raw bytes, and a class without it is returned as the same array.
        if (!new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) return data;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream o = new DataOutputStream(bytes);
        // Copies the header unchanged: magic number, minor version, major version, then the
        // constant pool count. The count stays the same because entries are rewritten in place,
        // never added or removed.
        o.writeInt(in.readInt());
        o.writeShort(in.readUnsignedShort());
        o.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        o.writeShort(count);
        // Constant pool indexes start at 1, so the loop walks count - 1 slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            switch (tag) {
                case 1: {
                    // Tag 1 is a UTF-8 constant. readUTF and writeUTF use the same two-byte length
                    // and modified UTF-8 that class files use, and writeUTF computes the new
                    // length, so a replacement of a different length stays valid.
                    String v = in.readUTF();
                    // Every rule runs, in table order, on every UTF-8 constant, which covers class
                    // names, descriptors and signatures alike. Order matters: ViewPager maps to
                    // androidx/viewpager/widget/ViewPager only because its rule runs before the
                    // android/support/v4/view/ prefix rule, which would give
                    // androidx/core/view/ViewPager.
                    for (String[] m : JETIFIER) v = v.replace(m[0], m[1]);
                    o.writeUTF(v);
                    break;
                }
                // Each of these tags holds a single two-byte index.
                case 7: case 8: case 16: case 19: case 20: o.writeShort(in.readUnsignedShort()); break;
                // A method handle: a one-byte kind, then a two-byte index.
                case 15: o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); break;
                // A four-byte payload: an int or float value, or a pair of two-byte indexes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: o.writeInt(in.readInt()); break;
                // Long and double constants hold eight bytes and take two pool slots, so the index
                // skips one.
                case 5: case 6: o.writeLong(in.readLong()); i++; break;
                // With an unknown tag the pool cannot be walked further, so the class fails
                // instead of being copied half-parsed.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, and no index changed, so the
        // rest is copied as it is.
        in.transferTo(o);
        o.flush();
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- link
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Any attr start tag; link strips format only from those naming an android: attribute.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
    /**
     * A macro with plain text content; link uses it twice, first to collect the values and then to
     * delete the definitions.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * A dimen whose value ends in '%'.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Matches only the self-closing declaration; LSTAR_USE removes the attribute wherever it is
     * set.
     */
    static final Pattern LSTAR_ATTR = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");
    static final Pattern LSTAR_USE = Pattern.compile("\\sandroid:lStar=\"[^\"]*\"");
    /**
     * Captures the API level of a qualifier that ends the folder name or is followed by another
     * qualifier: values-v31 gives 31, drawable-night-v23 gives 23, and values-v31x gives no match.
     */
    static final Pattern FOLDER_VERSION = Pattern.compile("-v(\\d+)(-|$)");

    static void link(List<Path> aars) throws Exception {
        Path work = Path.of(args.get("work"));
        Path gen = Path.of(args.get("gen"));
        // A comma list such as v31,v33; an empty value gives the set {""}, which matches no
        // folder.
        Set<String> drop = new HashSet<>(Arrays.asList(args.getOrDefault("dropQualifiers", "").split(",")));
        Path aarRes = work.resolve("aar");
        // The staging folder is rebuilt on every run, so files rewritten last time are never
        // rewritten twice.
        deleteTree(aarRes);
        Files.createDirectories(aarRes);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRtxt = new LinkedHashMap<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> staged = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRes.resolve(name);
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                    ZipEntry en = e.nextElement();
                    String n = en.getName();
                    if (en.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        // The package is read by regex from the text manifest; an AAR whose
                        // manifest has none leaves pkg null, and its R.txt is not used.
                        String m = new String(z.getInputStream(en).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        Path p = dir.resolve("R.txt");
                        Files.createDirectories(dir);
                        Files.write(p, z.getInputStream(en).readAllBytes());
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        if (parts.length != 3) continue;
                        String folder = parts[1];
                        Matcher vm = FOLDER_VERSION.matcher(folder);
                        // Folders for a dropped API level are skipped, e.g. values-v31 when
                        // dropQualifiers has v31.
                        if (vm.find() && drop.contains("v" + vm.group(1))) continue;
                        Path p = dir.resolve(n);
                        Files.createDirectories(p.getParent());
                        Files.write(p, z.getInputStream(en).readAllBytes());
                        hasRes = true;
                    }
                }
            }
            // An AAR with the same package as an earlier one replaces its R.txt path but keeps the
            // earlier position in the LinkedHashMap.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libRtxt.put(pkg, dir.resolve("R.txt"));
            // Only AARs that staged at least one resource file reach aapt as an -S folder.
            if (hasRes) {
                resDirs.add(dir.resolve("res"));
                staged.add(dir.resolve("res"));
            }
        }
        // first pass: collect macros; second pass: rewrite
        for (Path res : staged) {
            // The first pass reads values folders only, so every macro of every AAR is known
            // before any file is rewritten; a file may use a macro declared in another AAR, and a
            // name declared twice keeps the last value read.
            for (Path f : listXml(res)) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                String s = Files.readString(f);
                Matcher m = MACRO.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path res : staged) {
            for (Path f : listXml(res)) {
                String s = Files.readString(f);
                String o = s;
                boolean values = f.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // <id name="a"/> and <id name="a"></id> both become <item type="id"
                    // name="a"/>.
                    s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // quoteReplacement keeps any '$' or '\' in the tag literal. Only tags naming
                    // an android: attribute lose their format: <attr name="android:textSize"
                    // format="dimension"/> becomes <attr name="android:textSize"/>.
                    s = ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
                            ? m.group().replaceAll("\\sformat=\"[^\"]*\"", "") : m.group()));
                    s = MACRO.matcher(s).replaceAll("");
                    // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                    // name="w">50%</item>.
                    s = PERCENT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    s = LSTAR_ATTR.matcher(s).replaceAll("");
                    // The lazy match removes each overlayable block on its own, and [\s\S] lets a
                    // block span lines.
                    s = s.replaceAll("<overlayable[\\s\\S]*?</overlayable>", "");
                } else {
                    // In layouts and other non-values files, "@id/x" becomes "@+id/x", which
                    // creates the id even when no values file declares it.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                s = LSTAR_USE.matcher(s).replaceAll("");
                // With macro m = 12dp, ="@macro/m" becomes ="12dp" and >@macro/m< becomes >12dp<.
                // Requiring a quote or '<' after the name stops m from matching the start of
                // @macro/mm.
                if (s.contains("@macro/")) {
                    for (Map.Entry<String, String> m : macros.entrySet())
                        s = s.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                                .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
                }
                // A file is written back only if a rewrite changed it.
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }

        Path apk = work.resolve("resources.ap_");
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        // -m puts R.java under package folders in the -J folder. The APK written by -F has its
        // absolute path stored in the test config at the end.
        List<String> cmd = new ArrayList<>(List.of(args.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", args.get("manifest"),
                "-I", args.get("framework")));
        Path appRes = Path.of(args.get("res"));
        // The app's res folder and assets are optional; each staged AAR res folder follows with
        // its own -S.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String assets = args.get("assets");
        if (assets != null && Files.isDirectory(Path.of(assets))) { cmd.add("-A"); cmd.add(assets); }
        cmd.addAll(List.of("-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "-J", work.resolve("aapt-java").toString()));
        Files.createDirectories(work.resolve("aapt-java"));
        // inheritIO passes aapt's messages through. A non-zero exit stops here, before gen is
        // deleted, so the previous R classes stay in place.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R classes
        Table table = Table.read(symbols.resolve("R.txt"));
        // The lStar id comes from the framework jar, or the fallback value in lStarId.
        table.addLStar(lStarId());
        String manifest = Files.readString(Path.of(args.get("manifest")));
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // The package is required because it names the app's R class and goes into the test
        // config.
        if (!pm.find()) throw new IllegalStateException("manifest has no package");
        String appPkg = pm.group(1);
        deleteTree(gen);
        Set<String> full = new LinkedHashSet<>();
        full.add(appPkg);
        // extraPackages is colon-separated; the set drops any repeat of the app package.
        for (String e : args.getOrDefault("extraPackages", "").split(":")) if (!e.isBlank()) full.add(e.trim());
        for (String pkg : full) writeR(gen, pkg, table, null);
        int libs = 0;
        for (Map.Entry<String, Path> e : libRtxt.entrySet()) {
            // A library package already given the full table is skipped, so its R is not
            // overwritten with a subset.
            if (full.contains(e.getKey())) continue;
            Table own = Table.read(e.getValue());
            // Names come from the library's own R.txt but values from the linked table, so library
            // code sees the same ids as the app.
            writeR(gen, e.getKey(), table, own);
            libs++;
        }
        if (args.containsKey("brPackages")) writeBr(gen);
        String testConfig = args.get("testConfig");
        if (testConfig != null) {
            Path tc = Path.of(testConfig);
            Files.createDirectories(tc.getParent());
            // The paths are absolute, so the config holds whatever working directory the tests run
            // in.
            Files.writeString(tc, "android_merged_manifest=" + Path.of(args.get("manifest")).toAbsolutePath()
                    + "\nandroid_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=" + appPkg + "\n");
        }
        System.out.println("AarTool: linked " + resDirs.size() + " AAR res dirs; R for " + full.size()
                + " app packages and " + libs + " libraries");
    }

    /**
     * One set of binding ids for every package's BR, as in a merged APK: the names and ids of the app
     * mapper's InnerBrLookup (br=FILE), then every other BR.name that the sources (brSrc=DIR) use,
     * sorted, after them.
     */
    static void writeBr(Path gen) throws IOException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        // Reads each sKeys.put(id, "name") call in the br= file; those names keep their ids and
        // their file order.
        Matcher m = Pattern.compile("sKeys\\.put\\((\\d+),\\s*\"(\\w+)\"\\)").matcher(Files.readString(Path.of(args.get("br"))));
        // Starting at -1 means the first extra name gets id 0 when the file has no keys.
        int max = -1;
        while (m.find()) {
            int id = Integer.parseInt(m.group(1));
            ids.put(m.group(2), id);
            max = Math.max(max, id);
        }
        Set<String> extra = new TreeSet<>();
        // Any BR.name in the sources counts, whatever package that BR comes from.
        Pattern use = Pattern.compile("\\bBR\\.(\\w+)");
        // brSrc is a list joined by the path separator; blank or missing folders are skipped.
        for (String dir : args.getOrDefault("brSrc", "").split(File.pathSeparator)) {
            if (dir.isBlank() || !Files.isDirectory(Path.of(dir))) continue;
            try (var files = Files.walk(Path.of(dir))) {
                for (Path f : files.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).toList()) {
                    Matcher u = use.matcher(Files.readString(f));
                    while (u.find()) if (!ids.containsKey(u.group(1))) extra.add(u.group(1));
                }
            }
        }
        // Extra names, sorted by the TreeSet, take ids after the highest one read: with max 42 and
        // extras {a, b}, a = 43 and b = 44.
        for (String e : extra) ids.put(e, ++max);
        // Every package in the colon-separated brPackages gets an identical BR, so binding ids
        // agree across packages.
        for (String pkg : args.get("brPackages").split(":")) {
            StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic class BR {\n");
            for (Map.Entry<String, Integer> e : ids.entrySet())
                b.append("  public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("BR.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.append("}\n").toString());
        }
    }

    static int lStarId() throws Exception {
        String jar = args.get("frameworkJar");
        // Without frameworkJar, or if that file does not exist, this fixed value is used.
        if (jar == null || !Files.exists(Path.of(jar))) return 0x01010647;
        // The null parent leaves only the jar and the bootstrap classes to search, so
        // android.R$attr comes from the jar and not from the tool's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Path.of(jar).toUri().toURL()}, null)) {
            return Class.forName("android.R$attr", false, cl).getField("lStar").getInt(null);
        }
    }

    static void writeR(Path gen, String pkg, Table table, Table own) throws IOException {
        StringBuilder b = new StringBuilder();
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : table.types.entrySet()) {
            // A null own means the full table. Otherwise a type missing from own is left out
            // entirely, and within a type only the names own lists are written.
            Map<String, String> ownNames = own == null ? null : own.types.get(t.getKey());
            if (own != null && ownNames == null) continue;
            b.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                if (ownNames != null && !ownNames.containsKey(e.getKey())) continue;
                // Styleable arrays are kept as their brace text, e.g. "{ 0x7f010001, 0x7f010002
                // }", which is a valid Java array initializer, so the text is copied as it is
                // after int[].
                boolean array = e.getValue().startsWith("{");
                b.append("    public static final ").append(array ? "int[] " : "int ").append(e.getKey()).append(" = ")
                        .append(e.getValue()).append(";\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.toString());
    }

    static class Table {
        /**
         * Type to name to value text; the TreeMaps make the generated classes list types and names
         * in sorted order.
         */
        Map<String, Map<String, String>> types = new TreeMap<>();

        static Table read(Path rtxt) throws IOException {
            Table t = new Table();
            for (String line : Files.readAllLines(rtxt)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                // int[] styleable Name { 0x.., 0x.. }   |   int type name 0x..
                String[] parts = line.split("\\s+", 4);
                String type = parts[1], name = parts[2], value = parts[3];
                // A repeated type and name keeps the last value.
                t.types.computeIfAbsent(type, k -> new TreeMap<>()).put(name, value);
            }
            return t;
        }

        /** Puts android:lStar back into ColorStateListItem, sorted by id, with the indexes renumbered. */
        void addLStar(int id) {
            Map<String, String> st = types.get("styleable");
            if (st == null || !st.containsKey("ColorStateListItem")) return;
            String arr = st.get("ColorStateListItem");
            List<Integer> ids = new ArrayList<>();
            for (String v : arr.replaceAll("[{}\\s]", "").split(",")) if (!v.isEmpty()) ids.add(Integer.decode(v));
            // If the id is already present, the array and indexes are left as they are.
            if (ids.contains(id)) return;
            Map<Integer, String> byId = new HashMap<>();
            // Each ColorStateListItem_x entry holds an index; the id at that index in the old
            // array is mapped to the entry's name.
            for (Map.Entry<String, String> e : st.entrySet()) {
                if (e.getKey().startsWith("ColorStateListItem_")) byId.put(ids.get(Integer.parseInt(e.getValue())), e.getKey());
            }
            byId.put(id, "ColorStateListItem_android_lStar");
            ids.add(id);
            // Ids are compared as unsigned 32-bit values.
            ids.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
            StringBuilder b = new StringBuilder("{ ");
            // Example: the old array { 0x01010001, 0x7f010001 } with _a = 0 and _b = 1, plus id
            // 0x01010005, becomes { 0x01010001, 0x01010005, 0x7f010001 } with _a = 0,
            // _android_lStar = 1 and _b = 2.
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) b.append(", ");
                b.append(String.format("0x%08x", ids.get(i)));
                st.put(byId.get(ids.get(i)), Integer.toString(i));
            }
            st.put("ColorStateListItem", b.append(" }").toString());
        }
    }

    static List<Path> listXml(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // Walks the whole tree, so XML at any depth is included; the list is built before the
            // stream closes.
            return s.filter(f -> f.toString().endsWith(".xml")).toList();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse path order puts each child before its parent, so every folder is empty by
            // the time it is deleted; a missing path is skipped at the check above.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
