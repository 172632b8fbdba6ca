/*
 * Keeps one shared COS client with a fixed bucket and sign. cosClient stays null until init is
 * called.
 */
package com.nordafen.qcloud;

import android.content.Context;

import com.tencent.cos.COSClient;

/**
 * The COS client and upload settings that RNToastModule reads.
 */
public class BizService {
    private static final BizService INSTANCE = new BizService();
    private static final String SIGN = "nordafen-upload";

    public final String bucket = "nordafen";
    public COSClient cosClient;

    public static BizService instance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls create only one client. Later calls keep that
     * client and ignore their context.
     */
    public synchronized void init(Context context) {
        if (cosClient == null)
            cosClient = new COSClient(context);
    }

    public String getSign() {
        return SIGN;
    }
}
