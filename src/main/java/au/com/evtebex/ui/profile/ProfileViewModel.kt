/*
 * Backs a profile screen: it loads the signed-in user's record from remote storage into a
 * LiveData-held State, lets the screen edit each field, writes the edited fields back and requests
 * a password-reset email. Each setter edits the one State object in place, then reassigns it to
 * _state so observers are notified. After that, setCanUpdate compares the edited Model with the
 * snapshot taken at load or last save. The setters only change a model that fetch has already
 * filled in. Analytics keys are prefixed with "profile" and always carry the screen name.
 */
package au.com.evtebex.ui.profile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.evtebex.R
import au.com.evtebex.interfaces.Authenticating
import au.com.evtebex.interfaces.RemoteExecuting
import au.com.evtebex.interfaces.RemoteStoring
import au.com.evtebex.services.tracking.Tracking
import au.com.evtebex.services.tracking.Tracking.TrackingEvent
import au.com.evtebex.utilities.mapProperties
import au.com.evtebex.utilities.toast

class ProfileViewModel(
    private val auth: Authenticating,
    private val store: RemoteStoring,
    private val functions: RemoteExecuting,
    private val tracker: Tracking
) : ViewModel() {

    val state: LiveData<State>
        get() = _state

    /**
     * One State instance lives for the whole ViewModel; changes mutate it and set it again rather
     * than replacing it.
     */
    private var _state = MutableLiveData(State())
    /**
     * Snapshot of the last loaded or saved model; it stays null until fetch finds a complete
     * record.
     */
    private var initial: Model? = null

    fun fetch() {
        auth.uid?.let { uid ->
            store.read("users", uid) {
                val values = listOf(
                    it?.get("firstName") as? String,
                    it?.get("lastName") as? String,
                    it?.get("gender") as? String,
                    it?.get("dob") as? String,
                    it?.get("postcode") as? String
                )
                // The state is filled only when all five text fields are present as strings;
                // otherwise the screen stays empty.
                if (values.all { it != null }) {
                    // Destructuring is valid here because the check above guarantees filterNotNull
                    // keeps all five values in order.
                    val (firstName, lastName, gender, dob, postcode) = values.filterNotNull()
                    // A missing or non-Boolean flag is treated as not permitted.
                    val marketingFlag = it?.get("marketingPermissionFlag") as? Boolean ?: false
                    val model = Model(
                        firstName, lastName, "$firstName $lastName",
                        gender, dob.substring(0 until 10), postcode, marketingFlag
                    )
                    // Copying keeps the snapshot separate from the object the setters edit, so the
                    // data-class equality in setCanUpdate compares field values.
                    initial = model.copy()
                    _state.value?.also { state ->
                        state.email = auth.email ?: ""
                        state.model = model
                        _state.value = state
                    }
                }
            }
        }
    }

    fun setFirstName(firstName: String) {
        (_state.value)?.also { state ->
            val model = state.model
            // With no loaded model the safe call does nothing, but the state is still reassigned
            // and re-checked.
            model?.firstName = firstName
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun setLastName(lastName: String) {
        (_state.value)?.also { state ->
            val model = state.model
            model?.lastName = lastName
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun setGender(gender: String) {
        (_state.value)?.also { state ->
            val model = state.model
            model?.gender = gender
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun setDOB(dob: String) {
        (_state.value)?.also { state ->
            val model = state.model
            model?.dob = dob
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun setPostcode(postcode: String) {
        (_state.value)?.also { state ->
            val model = state.model
            model?.postcode = postcode
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun setMarketingPermission(permission: Boolean) {
        // The analytics event is sent even when no model is loaded.
        trackMarketing(permission)
        (_state.value)?.also { state ->
            val model = state.model
            model?.marketingPermissionFlag = permission
            state.model = model
            _state.value = state
        }
        setCanUpdate()
    }

    fun update(context: Context) {
        auth.uid?.let { uid ->
            state.value?.model?.let { model ->
                model.name = "${model.firstName} ${model.lastName}"
                initial = model.copy()
                // Turns canUpdate off at once, before the remote write reports back.
                setCanUpdate()
                // Only non-null property values are sent. The toast appears only once the store
                // calls back.
                store.update("users", uid, model.mapProperties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()) {
                    val message = context.getString(R.string.toast_update_profile)
                    context.toast(message)
                }
            }
        }
    }

    fun resetPassword(context: Context) {
        state.value?.email?.let { email ->
            val message = context.getString(R.string.reset_password_confirm_thanks, email)
            // The toast is shown before the remote call and regardless of its outcome, whose
            // result is ignored.
            context.toast(message)
            functions.execute("resetPasswordEmail", hashMapOf("email" to email)) {}
        }
    }

    /*
     * State
     */

    data class Model(
        var firstName: String, var lastName: String, var name: String,
        var gender: String, var dob: String, var postcode: String,
        var marketingPermissionFlag: Boolean
    ) : Parcelable {
        companion object {
            /**
             * Exposes CREATOR as a static Java field, which the Parcelable mechanism looks up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = Creator()
        }

        class Creator : Parcelable.Creator<Model> {
            /**
             * Reads in exactly the order writeToParcel writes, and expects every string to be
             * non-null.
             */
            override fun createFromParcel(source: Parcel) = Model(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Model>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(name)
            parcel.writeString(gender)
            parcel.writeString(dob)
            parcel.writeString(postcode)
            // Stored as 1 or 0 and read back as "not zero".
            parcel.writeInt(if (marketingPermissionFlag) 1 else 0)
        }
    }

    class State {
        var canUpdate = false
        var model: Model? = null
        var email: String = ""
    }

    /*
     * Helpers
     */

    private fun setCanUpdate() {
        _state.value?.also {
            // For example, after loading "Ann", setFirstName("Anna") makes this true, and setting
            // "Ann" again makes it false.
            it.canUpdate = initial != it.model
            _state.value = it
        }
    }

    /*
     * Analytics
     */

    fun trackPageView() {
        trackEvent(Tracking.PageView)
    }

    fun trackBack() {
        trackEvent(Tracking.Back)
    }

    fun trackUpdate() {
        trackEvent(update)
    }

    fun trackReset() {
        trackEvent(reset)
    }

    private fun trackMarketing(isSelected: Boolean) {
        trackEvent(if (isSelected) marketingSelect else marketingUnselect)
    }

    private fun trackEvent(event: TrackingEvent, additional: Map<String, Any> = mapOf()) {
        // For example, the reset event becomes the key "profile_reset_password".
        track("${SCREEN_PREFIX}_${event.value}", additional)
    }

    private fun track(key: String, additional: Map<String, Any> = mapOf()) {
        val params = hashMapOf<String, Any>(
            "ScreenName" to SCREEN_NAME
        ).apply {
            // Entries added after ScreenName can override it when they use the same key.
            putAll(additional)
        }
        tracker.track(key, params)
    }

    companion object {
        const val SCREEN_NAME = "ProfilePage"
        private const val SCREEN_PREFIX = "profile"

        private val reset = TrackingEvent("reset_password")
        private val update = TrackingEvent("update_details")
        private val marketingSelect = TrackingEvent("marketing_select")
        private val marketingUnselect = TrackingEvent("marketing_unselect")
    }
}
