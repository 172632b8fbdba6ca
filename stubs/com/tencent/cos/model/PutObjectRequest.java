// COS upload SDK stand-in.
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IUploadTaskListener;

public class PutObjectRequest extends COSRequest {
    public String bucket, cosPath, srcPath, insertOnly, sign;
    public IUploadTaskListener listener;

    public void setBucket(String bucket) { this.bucket = bucket; }
    public void setCosPath(String cosPath) { this.cosPath = cosPath; }
    public void setSrcPath(String srcPath) { this.srcPath = srcPath; }
    public void setInsertOnly(String insertOnly) { this.insertOnly = insertOnly; }
    public void setSign(String sign) { this.sign = sign; }
    public void setListener(IUploadTaskListener listener) { this.listener = listener; }
}
