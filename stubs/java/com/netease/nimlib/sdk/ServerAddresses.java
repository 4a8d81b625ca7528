// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves: the
// private-deployment server addresses, carried in SDKOptions.serverConfig. Nothing is connected to
// here, so it holds nothing.
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
