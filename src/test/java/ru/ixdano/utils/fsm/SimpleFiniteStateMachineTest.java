/*
 * Tests the machine on a chain from new through work to done, where the start transition's target
 * event fires finish automatically. The first test checks that the chain ends in the final state
 * with finish as the last transition and no exception. The second checks that an event that does
 * not match the current state changes nothing. The third checks that a throwing transition is
 * routed to its error state and error event while the exception is kept.
 */
package ru.ixdano.utils.fsm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

class SimpleFiniteStateMachineTest {

	/**
	 * Start names finish as its target event, so firing start alone runs both transitions.
	 */
	private final Transition start = new SimpleTransition("start", "new", "start", "work", "finish", "failed", null);
	private final Transition finish = new SimpleTransition("finish", "work", "finish", "done", null, "failed", null);

	@Test
	void firesTargetEventsInChainUpToFinalState() {
		FiniteStateMachine machine = new SimpleFiniteStateMachine("new", Set.of("done"), Set.of(start, finish));
		assertFalse(machine.isInWorkState());
		assertEquals("done", machine.fire("start"));
		assertSame(finish, machine.getLastTransition());
		assertTrue(machine.isInFinaleState());
		assertFalse(machine.isInWorkState());
		assertNull(machine.getLastException());
		// Forcing the state to work, which is neither initial nor final, makes the machine count
		// as working.
		machine.setCurrentState("work");
		assertTrue(machine.isInWorkState());
	}

	@Test
	void eventOfAnotherStateChangesNothing() {
		FiniteStateMachine machine = new SimpleFiniteStateMachine("new", Set.of("done"), Set.of(start, finish));
		assertEquals("new", machine.fire("finish"));
		assertNull(machine.getLastTransition());
	}

	@Test
	void failedTransitionGoesToErrorStateAndFiresErrorEvent() {
		RuntimeException failure = new IllegalStateException("jam");
		// This subclass makes execute throw, so the machine builds a result with error state
		// failed and error event report. That event then drives report from failed to reported.
		Transition broken = new SimpleTransition("start", "new", "start", "work", null, "failed", "report") {
			@Override
			public TransitionResult execute(Object event) {
				throw failure;
			}
		};
		Transition report = new SimpleTransition("report", "failed", "report", "reported", null, "failed", null);
		FiniteStateMachine machine = new SimpleFiniteStateMachine("new", Set.of("reported"), Set.of(broken, report));
		assertEquals("reported", machine.fire("start"));
		assertSame(report, machine.getLastTransition());
		assertSame(failure, machine.getLastException());
	}

}
