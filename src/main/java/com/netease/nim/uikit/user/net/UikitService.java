// Own class missing from the first commit (app addition to the IM UI kit): the Retrofit endpoints
// behind com.netease.nim.uikit.user.net.HTTPHelper. The paths are not in the source; these are
// the ones the backend stand-in serves.
package com.netease.nim.uikit.user.net;

import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.base.ResultListData;
import com.netease.nim.uikit.user.CommonWord;
import com.netease.nim.uikit.user.Xieyi;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface UikitService {

    /**
     * Whether the logged-in user has blocked or followed the reader t_id.
     */
    @POST("/user/beforechat")
    Observable<ResultData<Xieyi>> beforechat(@QueryMap Map<String, String> params);

    /**
     * Adds a common phrase: {content}.
     */
    @POST("/user/addWord")
    Observable<ResultData<BaseEntity>> addWord(@QueryMap Map<String, String> params);

    /**
     * Replaces the text of a common phrase: {content, reply_id}.
     */
    @POST("/user/updateWord")
    Observable<ResultData<BaseEntity>> updateWord(@QueryMap Map<String, String> params);

    /**
     * The logged-in user's common phrases, for the chat screen's phrase list.
     */
    @POST("/user/wordlist")
    Observable<ResultListData<CommonWord>> wordList(@QueryMap Map<String, String> params);
}
