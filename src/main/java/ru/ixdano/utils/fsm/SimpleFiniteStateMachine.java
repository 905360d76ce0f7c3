/*
 * Keeps a current state and moves it by matching fired events against transitions whose source
 * state equals the current one. The fire method runs the first matching transition found while
 * iterating the set. It records that transition as the last one, keeps any Throwable cause from
 * its result, and switches to the result's target state. If the result carries a follow-up event,
 * fire calls itself with it, so a chain settles before the outer call returns. A RuntimeException
 * from a transition becomes a result aimed at that transition's error state and error event.
 */
package ru.ixdano.utils.fsm;

import java.util.Set;

/**
 * Простой конечный автомат.
 *
 */
public class SimpleFiniteStateMachine implements FiniteStateMachine {

	private final Object initialState;
	private final Set<Object> finalStates;
	private final Set<Transition> transitions;
	private Object currentState;
	/**
	 * Null until some transition matches; after a chain it holds the last transition run, not the
	 * first.
	 */
	private Transition lastTransition;
	private Throwable lastException;

	/**
	 * Создает конечный автомат в начальном состоянии.
	 *
	 * @param initialState начальное состояние.
	 * @param finalStates  множество конечных состояний.
	 * @param transitions  множество переходов.
	 */
	public SimpleFiniteStateMachine(Object initialState, Set<Object> finalStates, Set<Transition> transitions) {
		this.initialState = initialState;
		this.finalStates = finalStates;
		this.transitions = transitions;
		this.currentState = initialState;
	}

	@Override
	public Object getCurrentState() {
		return currentState;
	}

	@Override
	public void setCurrentState(Object state) {
		this.currentState = state;
	}

	@Override
	public Object getInitialState() {
		return initialState;
	}

	@Override
	public Set<Object> getFinalStates() {
		return finalStates;
	}

	@Override
	public boolean isInFinaleState() {
		return finalStates.contains(currentState);
	}

	@Override
	public boolean isInWorkState() {
		// Working means the current state is neither final nor equal to the initial state.
		return !isInFinaleState() && !initialState.equals(currentState);
	}

	@Override
	public Set<Transition> getTransitions() {
		return transitions;
	}

	@Override
	public Transition getLastTransition() {
		return lastTransition;
	}

	@Override
	public Object fire(Object event) {
		for (Transition transition : transitions) {
			if (transition.getSourceState().equals(currentState) && transition.isOurEvent(event)) {
				TransitionResult result;
				try {
					result = transition.execute(event);
				} catch (RuntimeException e) {
					// The caught exception becomes the result's cause, so it is stored as the last
					// exception below.
					result = transition.buildResult(transition.getErrorState(), transition.getErrorEvent(), e);
				}
				lastTransition = transition;
				// The last exception is only overwritten here and never cleared, so a later
				// successful transition leaves an earlier failure visible.
				if (result.cause() instanceof Throwable cause) {
					setLastException(cause);
				}
				// The state changes before the follow-up event fires, so the nested call matches
				// from the new state: start moves new to work, then finish moves work to done.
				setCurrentState(result.targetState());
				if (result.targetEvent() != null) {
					fire(result.targetEvent());
				}
				break;
			}
		}
		// This is the state after the whole chain, or the unchanged state when no transition
		// matched.
		return currentState;
	}

	@Override
	public Throwable getLastException() {
		return lastException;
	}

	@Override
	public void setLastException(Throwable exception) {
		this.lastException = exception;
	}

}
