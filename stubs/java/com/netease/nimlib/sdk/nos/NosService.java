// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// file-storage service; a short URL resolves to itself (ImMemoryStore), as nothing is stored in a
// cloud here.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

public interface NosService {
    InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl);
}
