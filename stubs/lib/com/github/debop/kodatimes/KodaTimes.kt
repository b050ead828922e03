// Stand-in for the koda-time library (com.github.debop:koda-time, not served by any registry here):
// the two java.util.Date extensions the app imports, built on Joda-Time.
package com.github.debop.kodatimes

import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Date

/** The calendar date this instant falls on in the default time zone. */
fun Date.toLocalDate(): LocalDate = LocalDate.fromDateFields(this)

/** The same instant as a Joda DateTime in the default time zone. */
fun Date.toDateTime(): DateTime = DateTime(this.time)
