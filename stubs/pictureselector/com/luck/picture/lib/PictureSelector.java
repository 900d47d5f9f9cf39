/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project: only the
 * members the app calls.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Instead of the library's own gallery, forResult asks the system's content picker (or camera)
 * for the media; obtainMultipleResult turns what it returns into LocalMedia, with every
 * content:// item copied to a file in PictureFileUtils' cache folder so the app can read it.
 */
public class PictureSelector {
    static Context appContext;
    static PictureSelectionModel lastRequest;
    private static int copies;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The media in a picker's answer, at most as many as the request allowed; never null. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Results are matched to the last forResult call, not to this intent, so a newer request
        // replaces the limit and crop setting used here.
        PictureSelectionModel request = lastRequest;
        if (data == null || request == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                if (result.size() < request.maxResults()) {
                    result.add(media(request, uri));
                }
            }
            // A camera started without an output URI returns only a small Bitmap in the "data"
            // extra; it is saved as a JPEG at quality 90 so that it has a file path like the other
            // results.
            Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File file = newFile("jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.add(media(request, file.getAbsolutePath(), "image/jpeg"));
            }
        } catch (IOException e) {
            // One item that cannot be read empties the whole answer instead of returning only part
            // of it.
            result.clear();
        }
        return result;
    }

    private static LocalMedia media(PictureSelectionModel request, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return media(request, uri.getPath(), type);
        }
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        File file = newFile(type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return media(request, file.getAbsolutePath(), type);
    }

    private static LocalMedia media(PictureSelectionModel request, String path, String type) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(type != null ? type : request.defaultType());
        // Nothing crops here: a request for a cropped copy gets the file as it is.
        if (request.enableCrop) {
            media.setCutPath(path);
        }
        return media;
    }

    private static File newFile(String extension) {
        String name = System.currentTimeMillis() + "_" + (copies++) + (extension == null ? "" : "." + extension);
        return new File(PictureFileUtils.getCacheDir(appContext), name);
    }
}
