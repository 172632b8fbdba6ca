// COS upload SDK stand-in: a folder of the app's files is the bucket.
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class COSClient {
    private final Context context;

    public COSClient(Context context) {
        this.context = context;
    }

    /**
     * This stub never checks request.sign, while the COS service rejects requests without a valid
     * signature.
     */
    public void putObject(PutObjectRequest request) {
        File object = new File(new File(context.getFilesDir(), request.bucket), request.cosPath);
        CopyOption[] options = "1".equals(request.insertOnly)
                ? new CopyOption[0] : new CopyOption[] {StandardCopyOption.REPLACE_EXISTING};
        PutObjectResult result = new PutObjectResult();
        try {
            object.getParentFile().mkdirs();
            Files.copy(new File(request.srcPath).toPath(), object.toPath(), options);
            request.listener.onProgress(request, object.length(), object.length());
            result.url = object.toURI().toString();
            request.listener.onSuccess(request, result);
        } catch (IOException e) {
            result.code = -1;
            result.msg = e.toString();
            request.listener.onFailed(request, result);
        }
    }
}
