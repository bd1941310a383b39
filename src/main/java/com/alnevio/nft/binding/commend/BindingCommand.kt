/*
 * Wraps either a no-argument BindingAction or a BindingConsumer<T>, chosen by constructor, plus an
 * optional BindingFunction<Boolean> guard. execute() runs only the action and execute(parameter)
 * runs only the consumer, each only when the guard allows it, so calling the overload that does
 * not match the constructor does nothing.
 */
package com.alnevio.nft.binding.commend

class BindingCommand<T> {
    private var execute: BindingAction? = null

    private var canExecute0: BindingFunction<Boolean>? = null

    private var consumer: BindingConsumer<T>? = null

    constructor(execute: BindingAction) {
        this.execute = execute
    }

    constructor(execute: BindingConsumer<T>) {
        this.consumer = execute
    }

    constructor(execute: BindingAction, canExecute0: BindingFunction<Boolean>) {
        this.execute = execute
        this.canExecute0 = canExecute0
    }

    constructor(execute: BindingConsumer<T>, canExecute0: BindingFunction<Boolean>) {
        this.consumer = execute
        this.canExecute0 = canExecute0
    }

    fun execute() {
        if (execute != null && canExecute0()) {
            execute!!.call()
        }
    }

    fun execute(parameter: T) {
        if (consumer != null && canExecute0()) {
            consumer!!.call(parameter)
        }
    }

    /**
     * A command built without a guard always counts as executable.
     */
    private fun canExecute0(): Boolean {
        return if (canExecute0 == null) {
            true
        } else canExecute0!!.call()
    }


}
