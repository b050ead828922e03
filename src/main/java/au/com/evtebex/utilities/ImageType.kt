/*
 * Tags an image source as either a nullable remote string or a resource id.
 */
package au.com.evtebex.utilities

sealed class ImageType {
    class Remote(val value: String?) : ImageType()
    class Resource(val value: Int) : ImageType()
}
