// Stand-in for Compose's SuspendingPointerInputModifierNode (under an app name), written from its callers.
package app.pointer

class PointerInputNode(val handler: suspend (PointerInputNode) -> Unit)
