// COS upload SDK stand-in.
package com.tencent.cos.model;

public abstract class COSRequest {
}
