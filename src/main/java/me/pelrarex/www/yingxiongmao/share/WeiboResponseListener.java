package me.pelrarex.www.yingxiongmao.share;

/**
 * Receives the Weibo responses that ShareManager passes in through handleWeiboResponse.
 */
class WeiboResponseListener implements com.sina.weibo.sdk.api.a.g {
    final ShareManager manager;

    WeiboResponseListener(ShareManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.a.c response) {
        switch (response.b) {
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
