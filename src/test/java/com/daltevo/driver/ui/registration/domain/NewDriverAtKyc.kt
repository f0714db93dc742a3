package com.daltevo.driver.ui.registration.domain

import com.daltevo.driver.start.Operator
import com.daltevo.driver.start.Phone
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

/** The KYC stand-in's operator: the client's back office and the review desk. */
val kyc = Operator("kyc.operator")

/** The KYC stand-in's request of the last verification started. */
fun kycRequest(): JSONObject {
    val all = JSONArray(kyc.call("GET", "/requests"))
    return JSONObject(kyc.call("GET", "/requests/" + all.getJSONObject(all.length() - 1).getString("reference")))
}

/** A sharp 120x90 photo, under the stand-in's smallest side (200 px). */
fun smallPicture(): File = File.createTempFile("small", ".jpg").apply {
    deleteOnExit()
    val image = BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB)
    val random = java.util.Random(1)
    for (x in 0 until 120) for (y in 0 until 90) image.setRGB(x, y, random.nextInt())
    ImageIO.write(image, "jpg", this)
}

/**
 * A new driver (+964 [number]) signed in, through the registration chat's permissions to its "Verify me", which starts
 * the KYC SDK with the client's back office set to [office]; the consent is given unless [consent] is false.
 * [language] (a name on the sign-in's language screen) is the app's, else English.
 */
fun Phone.newDriverAtKyc(number: String, office: String = "{}", consent: Boolean = true, language: String? = null) {
    kyc.call("POST", "/office", office)
    launch()
    if (language != null) {
        command("tap #languageButton")
        command("tap $language")
        pass(500)
    }
    signIn(number)
    chat("Let's start")
    chat("Allow notifications") // Continue, then allowed in the system's dialog
    command("allow")
    chat("Allow camera access")
    command("allow")
    chat("Verify me")
    until("Agree and continue")
    if (consent) {
        command("tap #checkBox")
        command("tap Agree and continue")
        pass(1500)
    }
}

/** On the document's country list: Germany, found by its search. */
fun Phone.germany() {
    until("Search country")
    command("type \"Search country\" Germany")
    pass(800)
    command("tap Germany")
}

/** Germany's id card, both sides from the file picker: the front [front] (else a sharp photo), the back a sharp one. */
fun Phone.germanIdCardUploaded(front: String = "") {
    germany()
    until("Upload a file")
    command("tap Upload a file")
    until("Choose a clear picture")
    upload(front)
    until("back side of your Germany Id card")
    upload()
}

/** Once the chat shows [text], its action button is tapped. */
fun Phone.chat(text: String) {
    until(text)
    pass(500)
    command("tap #actionButton")
    pass(800)
}

/** On the SDK's upload screen: the upload area, the file picker's answer ([file], else a sharp photo), then Continue. */
fun Phone.upload(file: String = "") {
    pass(2000) // the upload area takes no tap within 2 s of the last
    command("tap #dotted_rectangle_container")
    command("pick $file")
    until("Picture of your")
    command("tap Continue")
}
