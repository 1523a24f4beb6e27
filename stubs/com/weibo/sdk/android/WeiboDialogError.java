// Stand-in for the microblog SDK's WeiboDialogError: a sign-in dialog that failed; the stand-in's sign-in never fails so.
package com.weibo.sdk.android;

public class WeiboDialogError extends Exception {
}
