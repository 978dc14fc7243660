/*
 * Counts down the attempts allowed for one URL and label.
 */
package com.orange.appshop.gamecloudlibrary;

class RetryPolicy 
{
    private String url;
    private String label;
    private int remaining;
    private int maxAttempts = 3;

    RetryPolicy() 
    {
        super();
    }

    String getUrl() 
    {
        return url;
    }

    String getLabel() 
    {
        return label;
    }

    /**
     * With a maximum of 3 this returns true, true, then false. Before setMaxAttempts the count
     * starts at 0, so it returns false at once.
     */
    boolean consumeAttempt()
    {
        remaining--;
        return remaining > 0;
    }

    void setUrl(String url)
    {
        this.url = url;
    }

    void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Non-positive values keep the previous maximum (default 3) but still refill the counter.
     */
    void setMaxAttempts(int max)
    {
        if (max > 0)
        {
            this.maxAttempts = max;
        }

        remaining = maxAttempts;
    }
}
