/* Stand-in for the Getui push SDK, which no registry here serves: the debug logger callback. */
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String text);
}
