/*
 * Reads one element by peeking the lexer's next token type: 1 and 0 give a scalar, with true and
 * false passed to readScalar; 8 gives a list; 6 gives a map read within the given recursion scope.
 */
package unnamed

class ElementReadBlock(
    val reader: ElementTreeReader
) : suspend RecursionScope.(Unit) -> ParsedElement {

    override suspend fun invoke(scope: RecursionScope, unit: Unit): ParsedElement {
        val lexer = reader.lexer as TokenLexer
        val token = lexer.nextTokenType()
        if (token.toInt() == 1) {
            return reader.readScalar(true)
        }
        if (token.toInt() == 0) {
            return reader.readScalar(false)
        }
        if (token.toInt() != 6) {
            if (token.toInt() != 8) {
                // Any other token type is reported on the lexer and then aborts the read by
                // throwing.
                lexer.reportError("Can't begin reading element, unexpected token")
                throw NullPointerException()
            }
            return reader.readList()
        }
        return reader.readMap(scope)
    }
}
