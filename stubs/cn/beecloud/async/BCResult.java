// Stand-in for BeeCloud's BCResult: the result type handed to BCCallback.done.
package cn.beecloud.async;

public interface BCResult {
}
