/*
 * Robolectric tests of the order in which ResultSubscriber calls its OnResultListener, fed by
 * hand-built RxJava Observables rather than a network call. subscriber() logs every callback with
 * the requestType it was given and keeps the last ResultData, so each test compares that log with
 * the expected sequence: start, next, completed for an answer; start then error for a failure.
 */
package com.dralaza.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dralaza.base.ResultData;
import com.evnozo.sdfnash.tarot.bean.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ResultSubscriberTest {

    private final List<String> calls = new ArrayList<>();
    private ResultData<LoginUser> received;

    private ResultSubscriber subscriber(int requestType) {
        // ResultSubscriber takes a Context; Robolectric supplies the application.
        ResultSubscriber subscriber = new ResultSubscriber(RuntimeEnvironment.getApplication());
        subscriber.setRequestType(requestType);
        subscriber.setOnResultListener(new ResultSubscriber.OnResultListener<LoginUser>() {
            @Override
            public void onStart(int type) {
                calls.add("start " + type);
            }

            @Override
            public void onNext(ResultData<LoginUser> resultData, int type) {
                received = resultData;
                calls.add("next " + type);
            }

            @Override
            public void onCompleted(int type) {
                calls.add("completed " + type);
            }

            @Override
            public void onError(int type) {
                calls.add("error " + type);
            }
        });
        return subscriber;
    }

    @Test
    public void serverAnswerReachesOnNextWithItsRequestType() {
        ResultData<LoginUser> answer = new ResultData<>();
        answer.setCode("0");
        answer.setData(new LoginUser());

        // Observable.just emits on the calling thread, so every callback has run by the time
        // subscribe returns.
        Observable.just(answer).subscribe(subscriber(3));

        // assertSame: the listener must get the very object emitted, not an equal one.
        assertSame(answer, received);
        assertEquals(List.of("start 3", "next 3", "completed 3"), calls);
    }

    @Test
    public void failedCallReachesOnError() {
        Observable.<ResultData<LoginUser>>error(new IOException("no route")).subscribe(subscriber(5));

        assertEquals(List.of("start 5", "error 5"), calls);
    }
}
