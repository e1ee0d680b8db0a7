/*
 * Receives the result of a Weibo share, delivered through ShareManager.onCreate or onNewIntent,
 * and branches on its error code.
 */
package me.pelrarex.www.yingxiongmao.share;

class WeiboResponseListener implements com.sina.weibo.sdk.api.share.IWeiboHandler.Response {
    final ShareManager manager;

    WeiboResponseListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.share.BaseResponse response) {
        // Only error codes 0, 1 and 2 have cases here; any other code matches none of them.
        switch (response.errCode) {
            case 0: {

            }
            break;
            case 1: {

            }
            break;
            case 2: {

            }
        }
    }
}
