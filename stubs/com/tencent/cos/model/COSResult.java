// COS upload SDK stand-in.
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
}
