// Stand-in for the GraphQL engine of the app's content API (the backend apollo-runtime talks to, not served here).
// A small GraphQL reader and executor: it parses the query document the client sends (operations,
// fragments, inline fragments, arguments, variables, aliases, @include/@skip) and walks its
// selections over Node objects, so every answer has exactly the shape the query asked for.
package standin

/** An object of the schema: its __typename and how each of its fields is resolved from (name, arguments). */
class Node(val type: String, val field: (String, Map<String, Any?>) -> Any?)

object GraphQl {

    sealed class Selection
    class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val directives: List<Directive>, val selections: List<Selection>?) : Selection() {
        val responseName: String get() = alias ?: name
    }
    class FragmentSpread(val name: String, val directives: List<Directive>) : Selection()
    class InlineFragment(val typeCondition: String?, val directives: List<Directive>, val selections: List<Selection>) : Selection()
    class Directive(val name: String, val args: Map<String, Any?>)
    class Variable(val name: String)
    class EnumValue(val name: String)

    class Operation(val kind: String, val name: String?, val defaults: Map<String, Any?>, val selections: List<Selection>)
    class Fragment(val name: String, val typeCondition: String, val selections: List<Selection>)
    class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

    class GraphQlError(message: String) : Exception(message)

    /** Runs the named (or only) operation of [query] against [root] and gives the "data" object. */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, root: Node): Map<String, Any?> {
        /**
         * The document is only parsed, never validated against a schema. An unknown field or a
         * wrong argument therefore reaches node.field, whereas a GraphQL server rejects such a
         * document before executing anything.
         */
        val document = Parser(query).document()
        val operation = when {
            !operationName.isNullOrEmpty() -> document.operations.firstOrNull { it.name == operationName }
                ?: throw GraphQlError("Unknown operation named \"$operationName\".")
            document.operations.size == 1 -> document.operations[0]
            else -> throw GraphQlError("Must provide operation name if query contains multiple operations.")
        }
        /**
         * Mutations and subscriptions are parsed but refused here. A GraphQL server would execute
         * a mutation's root fields one after another and serve a subscription as a stream of
         * results.
         */
        if (operation.kind != "query") throw GraphQlError("Only queries are served here, not ${operation.kind}.")
        val vars = LinkedHashMap(operation.defaults)
        vars.putAll(variables)
        return Executor(document.fragments, vars).objectOf(root, operation.selections)
    }

    private class Executor(val fragments: Map<String, Fragment>, val variables: Map<String, Any?>) {

        fun objectOf(node: Node, selections: List<Selection>): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            // Every object except the root gets a __typename key even when the query did not
            // select it. A GraphQL server returns only the fields the query asked for.
            if (node.type != "Query") result["__typename"] = node.type
            for (field in collect(node.type, selections)) {
                if (field.name == "__typename") {
                    result[field.responseName] = node.type
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val args = resolveValue(field.args) as Map<String, Any?>
                // An exception thrown by a resolver propagates out of execute and fails the whole
                // call. Under GraphQL the field would instead become null, and the error would be
                // listed in an "errors" array beside the partial data.
                val value = node.field(field.name, args)
                val completed = complete(value, field.selections)
                val previous = result[field.responseName]
                result[field.responseName] = if (previous is Map<*, *> && completed is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    LinkedHashMap(previous as Map<String, Any?>).apply { putAll(completed as Map<String, Any?>) }
                } else completed
            }
            return result
        }

        fun complete(value: Any?, selections: List<Selection>?): Any? = when (value) {
            null -> null
            is Node -> objectOf(value, selections ?: emptyList())
            is List<*> -> value.map { complete(it, selections) }
            else -> value
        }

        /** The fields that apply to an object of [type], fragments flattened, in document order. */
        fun collect(type: String, selections: List<Selection>): List<Field> {
            val out = ArrayList<Field>()
            for (selection in selections) {
                when (selection) {
                    is Field -> if (included(selection.directives)) out.add(selection)
                    is FragmentSpread -> if (included(selection.directives)) {
                        val fragment = fragments[selection.name] ?: throw GraphQlError("Unknown fragment \"${selection.name}\".")
                        // A fragment applies only when its type condition names the object's own
                        // type, and the inline fragments below match the same way. GraphQL also
                        // applies fragments whose condition is an interface or union that the type
                        // belongs to, so such fragments select nothing here.
                        if (fragment.typeCondition == type) out.addAll(collect(type, fragment.selections))
                    }
                    is InlineFragment -> if (included(selection.directives) &&
                        (selection.typeCondition == null || selection.typeCondition == type)) {
                        out.addAll(collect(type, selection.selections))
                    }
                }
            }
            return out
        }

        fun included(directives: List<Directive>): Boolean = directives.all { directive ->
            val condition = resolveValue(directive.args["if"]) == true
            when (directive.name) {
                "include" -> condition
                "skip" -> !condition
                else -> true
            }
        }

        fun resolveValue(value: Any?): Any? = when (value) {
            is Variable -> variables[value.name]
            is EnumValue -> value.name
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to resolveValue(v) }
            is List<*> -> value.map { resolveValue(it) }
            else -> value
        }
    }

    private class Parser(val text: String) {
        var pos = 0

        fun document(): Document {
            val operations = ArrayList<Operation>()
            val fragments = LinkedHashMap<String, Fragment>()
            skip()
            while (pos < text.length) {
                if (peek('{')) {
                    operations.add(Operation("query", null, emptyMap(), selectionSet()))
                } else {
                    when (val keyword = name()) {
                        "query", "mutation", "subscription" -> {
                            val opName = if (peekName()) name() else null
                            val defaults = if (peek('(')) variableDefinitions() else emptyMap()
                            directives()
                            operations.add(Operation(keyword, opName, defaults, selectionSet()))
                        }
                        "fragment" -> {
                            val fragmentName = name()
                            expectName("on")
                            val type = name()
                            directives()
                            fragments[fragmentName] = Fragment(fragmentName, type, selectionSet())
                        }
                        else -> throw GraphQlError("Syntax Error: Unexpected Name \"$keyword\" at $pos.")
                    }
                }
                skip()
            }
            return Document(operations, fragments)
        }

        fun variableDefinitions(): Map<String, Any?> {
            val defaults = LinkedHashMap<String, Any?>()
            expect('(')
            while (!peek(')')) {
                expect('$')
                val variable = name()
                expect(':')
                type()
                if (peek('=')) {
                    expect('=')
                    defaults[variable] = value(true)
                }
                directives()
            }
            expect(')')
            return defaults
        }

        fun type() {
            if (peek('[')) {
                expect('[')
                type()
                expect(']')
            } else {
                name()
            }
            if (peek('!')) expect('!')
        }

        fun selectionSet(): List<Selection> {
            val selections = ArrayList<Selection>()
            expect('{')
            while (!peek('}')) selections.add(selection())
            expect('}')
            return selections
        }

        fun selection(): Selection {
            if (text.startsWith("...", pos)) {
                pos += 3
                skip()
                if (peekName() && !peekWord("on")) {
                    return FragmentSpread(name(), directives())
                }
                val condition = if (peekWord("on")) {
                    name()
                    name()
                } else null
                return InlineFragment(condition, directives(), selectionSet())
            }
            var fieldName = name()
            var alias: String? = null
            if (peek(':')) {
                expect(':')
                alias = fieldName
                fieldName = name()
            }
            val args = if (peek('(')) arguments() else emptyMap()
            val directives = directives()
            val selections = if (peek('{')) selectionSet() else null
            return Field(alias, fieldName, args, directives, selections)
        }

        fun arguments(): Map<String, Any?> {
            val args = LinkedHashMap<String, Any?>()
            expect('(')
            while (!peek(')')) {
                val argName = name()
                expect(':')
                args[argName] = value(false)
            }
            expect(')')
            return args
        }

        fun directives(): List<Directive> {
            val list = ArrayList<Directive>()
            while (peek('@')) {
                expect('@')
                val directiveName = name()
                list.add(Directive(directiveName, if (peek('(')) arguments() else emptyMap()))
            }
            return list
        }

        fun value(constant: Boolean): Any? {
            skip()
            if (pos >= text.length) throw GraphQlError("Syntax Error: Unexpected end of document.")
            val c = text[pos]
            return when {
                c == '$' && !constant -> {
                    pos++
                    Variable(name())
                }
                c == '[' -> {
                    expect('[')
                    val list = ArrayList<Any?>()
                    while (!peek(']')) list.add(value(constant))
                    expect(']')
                    list
                }
                c == '{' -> {
                    expect('{')
                    val map = LinkedHashMap<String, Any?>()
                    while (!peek('}')) {
                        val key = name()
                        expect(':')
                        map[key] = value(constant)
                    }
                    expect('}')
                    map
                }
                c == '"' -> string()
                c == '-' || c.isDigit() -> number()
                else -> when (val word = name()) {
                    "true" -> true
                    "false" -> false
                    "null" -> null
                    else -> EnumValue(word)
                }
            }
        }

        fun string(): String {
            if (text.startsWith("\"\"\"", pos)) {
                val end = text.indexOf("\"\"\"", pos + 3)
                if (end < 0) throw GraphQlError("Syntax Error: Unterminated string.")
                val body = text.substring(pos + 3, end)
                pos = end + 3
                skip()
                return body.trimIndent()
            }
            pos++
            val sb = StringBuilder()
            while (true) {
                if (pos >= text.length) throw GraphQlError("Syntax Error: Unterminated string.")
                val c = text[pos++]
                when (c) {
                    '"' -> break
                    '\\' -> {
                        val e = text[pos++]
                        when (e) {
                            'n' -> sb.append('\n')
                            't' -> sb.append('\t')
                            'r' -> sb.append('\r')
                            'b' -> sb.append('\b')
                            'f' -> sb.append('\u000C')
                            'u' -> {
                                sb.append(text.substring(pos, pos + 4).toInt(16).toChar())
                                pos += 4
                            }
                            else -> sb.append(e)
                        }
                    }
                    else -> sb.append(c)
                }
            }
            skip()
            return sb.toString()
        }

        fun number(): Number {
            val start = pos
            if (text[pos] == '-') pos++
            while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
            val literal = text.substring(start, pos)
            skip()
            return if (literal.any { it in ".eE" }) literal.toDouble() else literal.toLong()
        }

        fun name(): String {
            skip()
            val start = pos
            while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_')) pos++
            if (start == pos) {
                throw GraphQlError("Syntax Error: Expected Name at $pos, found \"${text.getOrNull(pos) ?: "<EOF>"}\".")
            }
            val result = text.substring(start, pos)
            skip()
            return result
        }

        fun expectName(word: String) {
            val found = name()
            if (found != word) throw GraphQlError("Syntax Error: Expected \"$word\", found \"$found\".")
        }

        fun expect(c: Char) {
            skip()
            if (pos >= text.length || text[pos] != c) {
                throw GraphQlError("Syntax Error: Expected \"$c\" at $pos, found \"${text.getOrNull(pos) ?: "<EOF>"}\".")
            }
            pos++
            skip()
        }

        fun peek(c: Char): Boolean {
            skip()
            return pos < text.length && text[pos] == c
        }

        fun peekName(): Boolean {
            skip()
            return pos < text.length && (text[pos].isLetter() || text[pos] == '_')
        }

        fun peekWord(word: String): Boolean {
            skip()
            if (!text.startsWith(word, pos)) return false
            val after = pos + word.length
            return after >= text.length || !(text[after].isLetterOrDigit() || text[after] == '_')
        }

        /** Whitespace, commas, byte-order marks and # comments are insignificant. */
        fun skip() {
            while (pos < text.length) {
                val c = text[pos]
                if (c.isWhitespace() || c == ',' || c == '\uFEFF') {
                    pos++
                } else if (c == '#') {
                    while (pos < text.length && text[pos] != '\n') pos++
                } else {
                    break
                }
            }
        }
    }
}
