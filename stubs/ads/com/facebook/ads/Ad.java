// Stand-in for the Facebook Audience Network SDK, which no registry here serves: never fills an ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
