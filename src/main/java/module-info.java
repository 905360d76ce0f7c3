/**
 * Declares the module and exports its single finite state machine package to other modules.
 */
module ru.ixdano.utils.fsm {
    exports ru.ixdano.utils.fsm;
}
