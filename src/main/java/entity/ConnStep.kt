package entity

/**
 * 连接步骤: the state posted with "usb_accessory_state"; NOT is the link gone.
 */
enum class ConnStep {
    NOT
}
