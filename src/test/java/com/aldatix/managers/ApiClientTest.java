package com.aldatix.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aldatix.TestHost;
import com.aldatix.models.BaseResponse;
import com.aldatix.start.NewLoginActivity;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ApiClient against the stand-in server: the login envelope, the token it carries, and the 401 path. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final Object[] answer = new Object[1];

    private Object login(String password) throws JSONException {
        JSONObject body = new JSONObject().put("username", "customer").put("password", password).put("appType", "0");
        return await(l -> ApiClient.put("Account/v2/login", body, l::onResponse, l::onError));
    }

    private interface Call {
        void send(Listener l);
    }

    private interface Listener {
        void onResponse(JSONObject response);

        void onError(VolleyError error);
    }

    private Object await(Call call) {
        answer[0] = null;
        call.send(new Listener() {
            public void onResponse(JSONObject response) {
                answer[0] = response;
            }

            public void onError(VolleyError error) {
                answer[0] = error;
            }
        });
        TestHost.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void loginTokenIsCarriedToLaterCalls() throws JSONException {
        TestHost.start();
        BaseResponse login = BaseResponse.parseFrom((JSONObject) login("customer1"));
        assertTrue(login.isSuccess());
        JSONObject info = new JSONObject(login.getResponseBody().toString()).getJSONObject("loginInfo");
        ApiClient.setAccessToken(info.getString("accessToken"));
        String code = new JSONObject(info.getString("me")).getString("code");

        Object customer = await(l -> ApiClient.get("customers/" + code, l::onResponse, l::onError));
        BaseResponse response = BaseResponse.parseFrom((JSONObject) customer);
        assertTrue(response.isSuccess());
        assertEquals(code, response.getResponseBody().getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws JSONException {
        TestHost.start();
        BaseResponse response = BaseResponse.parseFrom((JSONObject) login("wrong"));
        assertFalse(response.isSuccess());
        assertEquals("Wrong user name or password", response.getUserMessage());
    }

    @Test
    public void invalidTokenEndsTheSessionOnTheLoginScreen() {
        TestHost.start();
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ApiClient.setAccessToken("expired-token");
        Intent[] next = {null};
        ApiClient.get("customers/C0001", response -> { }, activity.conSessionErrorListener);
        TestHost.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(NewLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("UNAUTHORIZED", false));
    }
}
