// COS upload SDK stand-in.
package com.tencent.cos.task.listener;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

public interface IUploadTaskListener {
    void onProgress(COSRequest request, long current, long total);

    void onSuccess(COSRequest request, COSResult result);

    void onFailed(COSRequest request, COSResult result);

    void onCancel(COSRequest request, COSResult result);
}
