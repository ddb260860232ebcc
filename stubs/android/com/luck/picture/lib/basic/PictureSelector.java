// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Entry point: create(activity or fragment).openGallery(type)...forResult(code). */
public final class PictureSelector {
    static boolean sCropOnResult;
    private static Context sAppContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context c = activity != null ? activity : fragment.requireContext();
        sAppContext = c.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(this, selectMimeType);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /**
     * Reads the picker result. Each item's path is its content uri; when a crop engine was set the
     * image is copied into the app cache and that file's path is the cut path (no real cropping).
     */
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        // The library reads the selection from extras its own gallery puts in the result intent;
        // this stub instead takes the uris the system picker returns, from ClipData for a multiple
        // pick or getData() for a single one.
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            String mime = null;
            String cutPath = null;
            // sAppContext is set only when a PictureSelector is created in this process, so if
            // none was, each item gets a null mime type and no cut path.
            if (sAppContext != null) {
                ContentResolver resolver = sAppContext.getContentResolver();
                mime = resolver.getType(uri);
                if (sCropOnResult) {
                    cutPath = copyToCache(resolver, uri, mime, i);
                }
            }
            result.add(new LocalMedia(uri.toString(), cutPath, mime));
        }
        return result;
    }

    private static String copyToCache(ContentResolver resolver, Uri uri, String mime, int index) {
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(sAppContext.getCacheDir(), "picture_selector");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
