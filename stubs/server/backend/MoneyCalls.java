package backend;

/** The back-end stand-in's answers for payments, settlements, contract documents, account, bank card and withdrawals (see BackEnd). */
class MoneyCalls {
	private final BackEnd b;

	MoneyCalls(BackEnd b) {
		this.b = b;
	}
}
