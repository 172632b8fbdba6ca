/*
 * Robolectric tests that get the module through RNToastPackage, as the React Native host would,
 * and check upload, layout measurement, HTTP fetch, the file provider and a manifest permission.
 * Every promise resolution in a test is appended to one list, so each check reads its results by
 * call order.
 */
package com.nordafen;

import static org.junit.Assert.*;

import android.content.pm.PermissionInfo;
import android.support.v4.content.FileProvider;

import com.facebook.react.bridge.*;
import com.nordafen.android_upgrade.*;
import com.nordafen.qcloud.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final RNToastModule module = (RNToastModule) new RNToastPackage().createNativeModules(context).get(0);
    private final List<Object> resolved = new ArrayList<>();
    /**
     * Each resolve appends its value to resolved, so resolved.get(0) is the first result and
     * get(1) is the second.
     */
    private final Promise promise = resolved::add;

    @Test
    public void packageGivesModuleUnderItsJavaScriptName() {
        assertEquals("RNToastAndroid", module.getName());
    }

    @Test
    public void uploadStoresFileOnceThenRefusesToOverwrite() throws Exception {
        File image = new File(context.getFilesDir(), "photo.jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        module.uploadImg(image.getPath(), "/img/photo.jpg", promise);
        // This second upload targets the same cosPath as the first, and the test expects it to be
        // refused with status 0 rather than overwriting the stored file.
        module.uploadImg(image.getPath(), "/img/photo.jpg", promise);
        Map<?, ?> stored = (Map<?, ?>) resolved.get(0), refused = (Map<?, ?>) resolved.get(1);
        assertEquals(1, stored.get("status"));
        // The stored url is a file URI, as the stub client returns, so reading it back checks the
        // copied bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(URI.create((String) stored.get("url")))));
        assertEquals(0, refused.get("status"));
        assertEquals("上传出错", refused.get("url"));
    }

    @Test
    public void measureLayoutResolvesItsMap() {
        module.measureLayout(1, 2, promise);
        // The numbers are written as doubles because a Double never equals an Integer, so 1.0
        // would not match a map entry holding 1.
        assertEquals(Map.of("relativeX", 1.0, "relativeY", 1.0, "width", 2.0, "height", 3.0), resolved.get(0));
    }

    @Test
    public void getDropsLineBreaksAndGivesNullOnFailure() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when base is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version", exchange -> {
            // 7 is the exact byte count of "1.2\n3\r\n": three characters, a newline, one
            // character, then CR and LF.
            exchange.sendResponseHeaders(200, 7);
            exchange.getResponseBody().write("1.2\n3\r\n".getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // "1.23" is the body with its \n and \r removed, and the lines joined.
        assertEquals("1.23", HttpUtils.get(base + "/version"));
        // No context is registered for /missing, so the server answers 404, and get must give
        // null.
        assertNull(HttpUtils.get(base + "/missing"));
        server.stop(0);
    }

    @Test
    public void providerServesAppFilesAndPermissionIsDeclared() throws Exception {
        // The provider has to be created first so the content resolver can route the fileprovider
        // authority to it.
        Robolectric.buildContentProvider(MyFileProvider.class).create();
        File update = new File(context.getFilesDir(), "update.apk");
        Files.write(update.toPath(), new byte[] {4, 5});
        try (InputStream in = context.getContentResolver().openInputStream(
                FileProvider.getUriForFile(context, "com.nordafen.fileprovider", update))) {
            assertArrayEquals(new byte[] {4, 5}, in.readAllBytes());
        }
        // This reads the merged manifest to check that JPUSH_MESSAGE is declared with signature
        // protection.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                context.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0).protectionLevel);
    }
}
