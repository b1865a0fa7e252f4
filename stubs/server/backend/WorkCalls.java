package backend;

/** The back-end stand-in's answers for work items, to-do / done / started lists and batch payment (see BackEnd). */
class WorkCalls {
	private final BackEnd b;

	WorkCalls(BackEnd b) {
		this.b = b;
	}
}
