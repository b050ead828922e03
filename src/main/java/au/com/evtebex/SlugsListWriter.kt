/*
 * Writes each slug as one string item of an input list, keeping list order and passing null
 * entries through.
 */
package au.com.evtebex

import com.apollographql.apollo.api.internal.InputFieldWriter

class SlugsListWriter(private val slugs: List<String?>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        slugs.forEach {
            listItemWriter.writeString(it)
        }
    }
}
