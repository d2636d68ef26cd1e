package app.listener;

import model.WebConfig;

public interface CallbackConsumer {

    /**
     * Single-method interface, so a lambda can implement it.
     */
    void consume(WebConfig response);

}
