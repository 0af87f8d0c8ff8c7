/*
 * Uploads a video body to the stub server's upload URL, first by POST and then by PUT, through the
 * authenticated VideoUploadService, and after each step checks through a plain GET that the stored
 * size matches the body just sent. The PUT of 2500 bytes replacing the 1000 from the POST shows
 * that the second upload overwrites the stored file, and the stub's uploads record keeps the
 * video/mp4 content type.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.VideoUploadService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubserver.StubServer;

public class VideoUploadServiceTest extends AppTestCase {
    /**
     * Loopback address on the stub server's port; the same URL is used for uploading and for
     * reading back.
     */
    private static final String URL = "http://127.0.0.1:" + StubServer.PORT + "/upload/clip.mp4";

    @Test
    public void postThenPutStoreTheFileBody() throws Exception {
        VideoUploadService service = ServiceGenerator.createServiceWithAuth(VideoUploadService.class,
                ApplicationProvider.getApplicationContext());
        // Success callbacks add to this list; waitFor idles the main looper, where the callbacks
        // are delivered, until the expected count is reached.
        List<String> done = new ArrayList<>();
        MediaType video = MediaType.parse("video/mp4");
        service.postVideoFile(URL, RequestBody.create(video, new byte[1000])).enqueue(new ResponseHelper<Void>() {
            @Override
            public void onSuccess(Void response) {
                done.add("post");
            }
        });
        waitFor(() -> done.size() == 1);
        assertEquals("1000", read());

        service.putVideoFile(URL, RequestBody.create(video, new byte[2500])).enqueue(new ResponseHelper<Void>() {
            @Override
            public void onSuccess(Void response) {
                done.add("put");
            }
        });
        waitFor(() -> done.size() == 2);
        assertEquals("2500", read());
        assertEquals("video/mp4", StubServer.str(server.find("uploads", "clip.mp4"), "contentType"));
    }

    /** The size that a later GET of the upload URL reports. */
    private static String read() throws Exception {
        // A plain OkHttpClient without authentication, called synchronously; the reply is JSON
        // whose size field is read as text, e.g. "1000".
        String body = new OkHttpClient().newCall(new Request.Builder().url(URL).build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject().get("size").getAsString();
    }
}
