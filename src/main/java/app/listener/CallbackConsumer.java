/*
 * Single-method hook that hands a WebConfig object to an implementer.
 */
package app.listener;

import ad.ui.WebConfig;

public interface CallbackConsumer {

    void consume(WebConfig response);

}
