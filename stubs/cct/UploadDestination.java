// Stand-in for datatransport's CCTDestination (DEFAULT = CCTDestination.INSTANCE).
package cct;

public final class UploadDestination {
    public static final UploadDestination DEFAULT = new UploadDestination();
}
