// Stand-in for Google Mobile Ads' internal client event (dispatched by CallbackRunnable's default
// case); no member of it is used.
package app.ads.client;

public class ClientEvent {
}
