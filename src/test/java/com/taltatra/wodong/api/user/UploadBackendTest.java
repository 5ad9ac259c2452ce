package com.taltatra.wodong.api.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.taltatra.grpc.member.edit.MyselfInfoResponse;
import cn.taltatra.grpc.upyun.UploadFileResponse;
import cn.taltatra.grpc.upyun.UpyunCallbackResponse;

import cn.taltatra.server.Backend;

import com.taltatra.android.http.RequestHelperFactory;
import com.taltatra.wodong.bean.UpYunResponse;

import io.grpc.ManagedChannel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An avatar upload as UploadImage chains it: policy, form upload to the endpoint, callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class UploadBackendTest {

    private Backend backend;
    private UploadApi upload;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        upload = new UploadApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
    }

    @After
    public void stop() throws InterruptedException {
        backend.stop();
    }

    @Test
    public void uploadedAvatarIsServedBackAndBecomesTheMembersAvatar() throws Exception {
        backend.loginAs("13900000201");
        File image = File.createTempFile("avatar", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        UploadFileResponse policy = (UploadFileResponse) backend.call(id -> upload.uploadFile2(id, 1));
        final Map<String, Serializable> form = new HashMap<>();
        form.put("policy", policy.getPolicy());
        form.put("signature", policy.getSignature());
        form.put("file", image);
        Object posted = backend.call(id -> RequestHelperFactory.create(0, "T").send(id, policy.getUrl(), form, null, null));
        UpYunResponse result = new UpYunResponse(new JSONObject(posted.toString()));
        assertEquals(200, result.getCode());

        assertEquals("0 上传签名无效", Backend.state(backend.call(id -> upload.uploadCallback(id, 200, "ok", result.getUrl(),
                result.getTime(), "forged", "1"))));
        String imgUrl = ((UpyunCallbackResponse) backend.call(id -> upload.uploadCallback(id, result.getCode(),
                result.getMessage(), result.getUrl(), result.getTime(), result.getSign(), result.getExtParam() + ""))).getImgUrl();
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = new URL(imgUrl).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
        }
        assertArrayEquals(bytes, served.toByteArray());

        MemberApi member = new MemberApi() {
            @Override
            protected ManagedChannel createChannel() {
                return backend.channel();
            }
        };
        assertEquals(imgUrl, ((MyselfInfoResponse) backend.call(id -> member.getMyselfInfo(id))).getMyselfInfo().getAvatar());
    }
}
