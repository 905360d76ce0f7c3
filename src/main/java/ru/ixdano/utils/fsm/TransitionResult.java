package ru.ixdano.utils.fsm;

/**
 * Результат перехода автомата.
 *
 * @param targetState состояние-цель.
 * @param targetEvent событие-цель.
 * @param cause       исключение.
 */
public record TransitionResult(Object targetState, Object targetEvent, Object cause) {
}
