/*
 * Writes, reads and appends files on external storage, with a default JSON record file for the
 * recycle bin. writeFileContent replaces a file's whole content and reports success as a boolean.
 * readFileContent returns the text with line breaks removed. writeByteArray appends raw bytes to a
 * named file directly under ROOT_PATH. Errors are logged or printed and never thrown to callers.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import android.os.Environment;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class FileWriteUtils {
    /**存储文件根目录*/
    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**记录表路径*/
    public final static String WRITE_RECYCLE_PATH = ROOT_PATH + "/i4Tools/Recycle/recycle_bin_endurance.json";
    /**
     * WRITE_RECYCLE_PATH is built from ROOT_PATH once, when the class initialises. Reassigning
     * ROOT_PATH later moves writeByteArray's output but not this default file.
     */
    public static boolean writeFileContent(String content) {
        return writeFileContent(content,WRITE_RECYCLE_PATH);
    }

    public static boolean writeFileContent(String content,String strFilePath) {
        try {
            File file = new File(strFilePath);
            // Parent directories are made first because createNewFile fails when they are missing.
            // If either step fails, the resulting exception is caught and the method returns
            // false.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes each content update synchronously to the storage device, so the
            // data is on disk when true is returned.
            RandomAccessFile mm = new RandomAccessFile(file,"rwd");
            try {
                // 清空旧内容，避免残留数据
                mm.setLength(0);
                // getBytes uses the platform default charset, while readFileContent decodes as
                // UTF-8 unless another encoding is passed.
                mm.write(content.getBytes());
            } finally {
                mm.close();
            }
            return true;
        } catch (Exception e) {
            Logger.d("write >> error >>"+e.toString());
        }
        return false;
    }

    public static String readFileRecycleBinContent(){
        return readFileContent(WRITE_RECYCLE_PATH);
    }

    /**
     * 读取txt文件内容
     */
    public static String readFileContent(String strFilePath) {
        return readFileContent(strFilePath,"utf-8");
    }

    /**
     * @param strFilePath 传入文件绝对路径
     * @param encode 文本内容编码方式
     *               常见编码有 : GBK GB2312 Unicode Big5 ASCII ISO-8859-1 UTF-8 UTF-16(UTF-16BE)
     * @return 返回读取的内容
     */
    public static String readFileContent(String strFilePath,String encode) {
        StringBuilder content = new StringBuilder(); //定义一个字符串缓存，将字符串存放缓存中
        File file = new File(strFilePath);
        // A directory path returns an empty string. A missing file or a read failure, including an
        // unknown encoding name, is logged, and whatever was read so far is returned.
        if (file.isDirectory()) {
            return content.toString();
        } else {
            try {
                //InputStream:文件流对象
                //InputStreamReader:读取流对象，字节流向字符流的桥梁
                InputStream instream = new FileInputStream(file);
                try {
                    InputStreamReader inputreader = new InputStreamReader(instream, encode);
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line;
                    // readLine strips line terminators and lines are joined with nothing between
                    // them, so "a\nb" reads back as "ab".
                    while ((line = buffreader.readLine()) != null) {
                        content.append(line);
                    }
                } finally {
                    // Closing the stream in finally releases the file even when reading throws.
                    instream.close();
                }
            } catch (FileNotFoundException e) {
                Logger.d("The File doesn't not exist.");
            } catch (IOException e) {
                Logger.d("read fail >>>"+e.getMessage());
            }
        }
        //返回从文件中读取到的内容
        return content.toString();

    }

    /**
     * Passing true to FileOutputStream appends, so repeated calls with the same name accumulate
     * data instead of replacing it. Failures are printed and swallowed, and the caller gets no
     * signal.
     */
    public static void writeByteArray(byte[] datas,String fileName){
        File root = new File(ROOT_PATH);
        if (!root.exists() && !root.mkdirs()) {
            try {
                root.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            File picFile = new File(root, fileName);
            if (!picFile.exists()) {
                picFile.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(picFile, true);
            try {
                fileOutputStream.write(datas);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
