/*
 * Chooses whether saveProgress writes to a device file or to Firestore.
 */
package au.com.evtebex.services.progress

enum class ProgressSaveType {
    Local,
    Remote
}
