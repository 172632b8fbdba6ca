// COS upload SDK stand-in.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String url;
}
