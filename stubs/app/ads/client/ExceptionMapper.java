// Stand-in for Play services' StatusExceptionMapper (ApiExceptionMapper); its callers only hold it.
package app.ads.client;

public final class ExceptionMapper {
}
