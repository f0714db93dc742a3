/*
 * Turns a two-letter country code into a flag emoji by mapping each letter to its Unicode regional
 * indicator symbol and joining the pair. The indicator strings are built once through
 * codePointToString when the object is initialised. letterToIndicator picks one of them per
 * letter, and countryCodeToFlag checks the length and concatenates the two results.
 */
package app.support

object CountryFlags {
    // Regional indicator symbols, one per letter A..Z
    val indicatorA = codePointToString(0x1F1E6)
    val indicatorB = codePointToString(0x1F1E7)
    val indicatorC = codePointToString(0x1F1E8)
    val indicatorD = codePointToString(0x1F1E9)
    val indicatorE = codePointToString(0x1F1EA)
    val indicatorF = codePointToString(0x1F1EB)
    val indicatorG = codePointToString(0x1F1EC)
    val indicatorH = codePointToString(0x1F1ED)
    val indicatorI = codePointToString(0x1F1EE)
    val indicatorJ = codePointToString(0x1F1EF)
    val indicatorK = codePointToString(0x1F1F0)
    val indicatorL = codePointToString(0x1F1F1)
    val indicatorM = codePointToString(0x1F1F2)
    val indicatorN = codePointToString(0x1F1F3)
    val indicatorO = codePointToString(0x1F1F4)
    val indicatorP = codePointToString(0x1F1F5)
    val indicatorQ = codePointToString(0x1F1F6)
    val indicatorR = codePointToString(0x1F1F7)
    val indicatorS = codePointToString(0x1F1F8)
    val indicatorT = codePointToString(0x1F1F9)
    val indicatorU = codePointToString(0x1F1FA)
    val indicatorV = codePointToString(0x1F1FB)
    val indicatorW = codePointToString(0x1F1FC)
    val indicatorX = codePointToString(0x1F1FD)
    val indicatorY = codePointToString(0x1F1FE)
    val indicatorZ = codePointToString(0x1F1FF)

    /**
     * The input is upper-cased first, so 'a' and 'A' give the same indicator. Any character
     * outside A–Z, such as a digit or space, yields an empty string, so the output quietly gets
     * shorter.
     */
    fun letterToIndicator(letter: Char): String = when (Character.toUpperCase(letter)) {
        'A' -> indicatorA
        'B' -> indicatorB
        'C' -> indicatorC
        'D' -> indicatorD
        'E' -> indicatorE
        'F' -> indicatorF
        'G' -> indicatorG
        'H' -> indicatorH
        'I' -> indicatorI
        'J' -> indicatorJ
        'K' -> indicatorK
        'L' -> indicatorL
        'M' -> indicatorM
        'N' -> indicatorN
        'O' -> indicatorO
        'P' -> indicatorP
        'Q' -> indicatorQ
        'R' -> indicatorR
        'S' -> indicatorS
        'T' -> indicatorT
        'U' -> indicatorU
        'V' -> indicatorV
        'W' -> indicatorW
        'X' -> indicatorX
        'Y' -> indicatorY
        'Z' -> indicatorZ
        else -> ""
    }

    /**
     * Character.toChars returns a surrogate pair for code points above U+FFFF, so each indicator
     * is a String of length 2, not 1.
     */
    fun codePointToString(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun countryCodeToFlag(countryCode: String): String {
        // Any length other than exactly two, including an empty string, gives an empty result. A
        // two-character code with one non-letter gives a single indicator: "u1" returns indicatorU
        // alone.
        if (countryCode.length != 2) return ""

        // For "us", index 0 gives indicatorU and index 1 gives indicatorS, so the result is those
        // two surrogate pairs, four chars in total.
        return letterToIndicator(countryCode[0]) + letterToIndicator(countryCode[1])
    }
}
