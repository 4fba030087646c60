package unnamed

import com.rendaro.auth.emailpass.InputType

/**
 * What the user typed into a sign-in field, with the field it belongs to.
 */
sealed class InputEvent {
    data class Email(val value: String, val inputType: InputType = InputType.EMAIL) : InputEvent()
    data class Password(val value: String, val inputType: InputType = InputType.PASSWORD) : InputEvent()
}
