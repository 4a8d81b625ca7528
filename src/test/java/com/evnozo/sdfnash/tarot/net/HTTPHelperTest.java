/*
 * Calls HTTPHelper, the app's own request layer, against a TarotServer started in-process for each
 * test, and no screens are involved. Answer records what a call's listener receives, and its get
 * settles the queued work before asserting that a result arrived. One test checks that SMS log-in
 * accepts only the code the server sent. The other checks that the reader list pages through the
 * server's readers without repeats.
 */
package com.evnozo.sdfnash.tarot.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.AppRunner;
import com.evnozo.sdfnash.tarot.bean.LoginUser;
import com.evnozo.sdfnash.tarot.bean.TaluoshiData;
import com.evnozo.sdfnash.tarot.bean.Taroter;
import com.evnozo.sdfnash.tarot.server.TarotServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The app's own network layer against the backend stand-in, started in-process. */
@RunWith(RobolectricTestRunner.class)
public class HTTPHelperTest {
    private TarotServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Collects what the listener is handed. */
    private static class Answer implements ResultSubscriber.OnResultListener {
        /**
         * Stays null until the listener's onNext runs during a settle.
         */
        ResultData result;
        /**
         * Set by onError, which get treats as the call never reaching the server.
         */
        boolean error;

        @Override
        public void onNext(ResultData resultData, int requestType) {
            result = resultData;
        }

        @Override
        public void onError(int requestType) {
            error = true;
        }

        /**
         * Must be called after the request is made: it settles, then fails on an error or on a
         * missing answer.
         */
        ResultData get() {
            AppRunner.settle();
            assertFalse("the call reached the server", error);
            assertNotNull("the server answered", result);
            return result;
        }
    }

    private static ResultData phoneLogin(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        // login_way "1" selects log-in by phone and code, the same parameters ChatFixture.logIn
        // sends.
        params.put("login_way", "1");
        params.put("phone", phone);
        params.put("mvcode", code);
        Answer answer = new Answer();
        HTTPHelper.getInstance().phoneLogin(params, 1, answer);
        return answer.get();
    }

    @Test
    public void phoneLoginTakesTheSentCodeOnly() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800138000");
        Answer sent = new Answer();
        HTTPHelper.getInstance().sendSms(params, 1, sent);
        assertTrue(sent.get().isSuccess());
        // Reads the code the server generated for this phone; it exists only after sendSms has
        // settled.
        String code = server.lastSmsCode("13800138000");

        // Picks a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        ResultData wrong = phoneLogin("13800138000", code.equals("000000") ? "111111" : "000000");
        // Any result code other than "0" counts as a refusal here.
        assertNotEquals("0", wrong.getCode());

        ResultData right = phoneLogin("13800138000", code);
        assertTrue(right.isSuccess());
        LoginUser user = (LoginUser) right.getData();
        // A successful log-in carries a LoginUser with a non-empty token.
        assertFalse(user.getToken().isEmpty());
    }

    private static TaluoshiData readers(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Three readers per page, sorted and typed the same way on every page, so the pages can be
        // compared.
        params.put("num", "3");
        params.put("type", "1");
        params.put("sort_type", "1");
        Answer answer = new Answer();
        HTTPHelper.getInstance().tlslist(params, 1, answer);
        return (TaluoshiData) answer.get().getData();
    }

    @Test
    public void readerListPagesThroughTheStore() {
        Set<String> seen = new HashSet<>();
        for (Taroter taroter : readers(1).getList()) {
            seen.add(taroter.getId());
        }
        // Page 1 must hold three distinct ids; a duplicate would shrink the set below 3.
        assertEquals(3, seen.size());
        for (Taroter taroter : readers(2).getList()) {
            // seen.add returns false for an id already seen, so any reader repeated from page 1
            // fails here.
            assertTrue("page 2 holds other readers", seen.add(taroter.getId()));
        }
        // Page 2 must add at least one reader, so an empty second page fails.
        assertTrue(seen.size() > 3);
    }
}
