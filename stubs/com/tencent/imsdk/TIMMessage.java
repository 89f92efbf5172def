// Stand-in for Tencent IM's TIMMessage: an instant message (the app only names the type).
package com.tencent.imsdk;

public class TIMMessage {
}
