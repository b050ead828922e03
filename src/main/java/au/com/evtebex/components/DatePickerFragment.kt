/*
 * A dialog for choosing a date of birth that allows no date later than thirteen years before today
 * and opens five years earlier still. onStart sets these limits and wires the buttons. OK runs
 * onOKAction before dismissing, so that callback can read the choice through getDob while the view
 * still exists.
 */
package au.com.evtebex.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import au.com.evtebex.R
import com.github.debop.kodatimes.toDateTime
import com.github.debop.kodatimes.toLocalDate
import kotlinx.android.synthetic.main.view_picker_date.view.*
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment() {

    private val calendar: Calendar = Calendar.getInstance()
    var onOKAction: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_picker_date, container, false)
    }

    override fun onStart() {
        super.onStart()
        val day = Date().toLocalDate().dayOfMonth
        // Joda months run 1 to 12, but Calendar and DatePicker use 0 to 11, hence the minus one.
        val month = Date().toLocalDate().monthOfYear - 1
        val year = Date().toLocalDate().year - 13
        calendar.set(year, month, day, 0, 0)
        view!!.datePicker.maxDate = calendar.time.toDateTime().millis
        view!!.datePicker.updateDate(year - 5, month, day)
        view!!.okButton.setOnClickListener {
            onOKAction()
            dismiss()
        }
        view!!.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    fun getDob(): String {
        val day = view!!.datePicker.dayOfMonth
        val month = view!!.datePicker.month + 1
        val year = view!!.datePicker.year
        // For example, 5 March 2000 gives "05/03/2000".
        return String.format("%02d/%02d/%d", day, month, year)
    }
}
