/*
 * Supplies a new ObjectSerializer each time it is invoked as a function.
 */
package com.daltevo.util.data

private object ParserInitializer : () -> ObjectSerializer {
    override fun invoke(): ObjectSerializer = ObjectSerializer()
}
