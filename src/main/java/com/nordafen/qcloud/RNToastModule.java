/*
 * Exposes two promise-based methods to React Native JavaScript under the module name that getName
 * returns. uploadImg prepares the shared BizService with the stored context and builds a put
 * request from its bucket and signature. It hands that request to the service's client, and the
 * listener then settles the promise from whichever outcome callback fires. Failures and
 * cancellations resolve rather than reject, so the caller tells them apart by the status field.
 */
package com.nordafen.qcloud;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

public class RNToastModule  extends ReactContextBaseJavaModule {
    /**
     * Kept from the constructor so that uploadImg can pass it to BizService.init.
     */
    Context context;

    public RNToastModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }
    @Override
    public String getName() {
        // JavaScript looks the module up by this string, not by the class name.
        return "RNToastAndroid";
    }

    @ReactMethod
    public void measureLayout(int tag, int ancestorTag, Promise promise) {
        // Resolves with the constant values 1, 1, 2 and 3 whatever tag and ancestorTag are.
        WritableMap map = Arguments.createMap();
        map.putDouble("relativeX", 1);
        map.putDouble("relativeY", 1);
        map.putDouble("width", 2);
        map.putDouble("height", 3);

        promise.resolve(map);
    }
    @ReactMethod
    public void uploadImg(String localPath,String remotePath,final Promise promise) {
        // init runs on every upload, before the bucket, the signature and the client are read from
        // the service.
        BizService bizService=BizService.instance();
        bizService.init(context);
        PutObjectRequest putObjectRequest = new PutObjectRequest();
        putObjectRequest.setBucket(bizService.bucket); //设置bucket
        putObjectRequest.setCosPath(remotePath);  //设置传到cos的指定路径，路径采用相对路径的书写方式
        putObjectRequest.setSrcPath(localPath); //本地图片的路径
        putObjectRequest.setInsertOnly("1");                    //上传操作的模式。
        putObjectRequest.setSign(bizService.getSign());   //设置上传权限验证的签名字符串
        putObjectRequest.setListener(new IUploadTaskListener() {
            @Override
            public void onProgress(COSRequest cosRequest, long current, long total) {
                // Multiplying by 100.0 first keeps the division in floating point, so 512 of 2048
                // bytes gives 25 instead of 0.
                long progress = (long)(100.0 * current / total);
                Log.w("XIAO", "progress =" + (progress) + "%");
            }

            @Override
            public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                // The cast relies on the client reporting a PutObjectResult for put requests, and
                // a null url is sent to JavaScript as the text "null".
                PutObjectResult putObjectResult = (PutObjectResult)cosResult;
                WritableMap map = Arguments.createMap();
                map.putInt("status", 1);
                map.putString("url", putObjectResult.url == null ? "null" : putObjectResult.url);
                map.putInt("errorCode", cosResult.code);
                map.putString("errorMsg", cosResult.msg);
                promise.resolve(map);
            }

            @Override
            public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                String errortips="上传出错： ret =" + cosResult.code+"; msg =" + cosResult.msg;
                Log.w("XIAO", errortips);
                WritableMap map = Arguments.createMap();
                map.putInt("status", 0);
                // On this path url carries fixed text rather than an address, so JavaScript should
                // check status before using it.
                map.putString("url", "上传出错");
                map.putInt("errorCode", cosResult.code);
                map.putString("errorMsg", cosResult.msg);
                // Resolving instead of rejecting means the JavaScript promise never fails here,
                // and status 0 marks the failure.
                promise.resolve(map);
            }

            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                String errortips="取消上传： ret =" + cosResult.code + "; msg =" + cosResult.msg;
                Log.w("XIAO", errortips);
                WritableMap map = Arguments.createMap();
                map.putInt("status", 0);
                map.putString("url", "取消上传");
                map.putInt("errorCode", cosResult.code);
                map.putString("errorMsg", cosResult.msg);
                promise.resolve(map);
            }

        });
        // The promise is settled only from the listener callbacks above, never directly by this
        // method.
        bizService.cosClient.putObject(putObjectRequest); // 执行上传操作
    }
}
