/*
 * Handles an ATM withdrawal. It reads a whole-number amount typed into the GUI's Withdraw text
 * field and checks it against the player's Money scoreboard score. If the balance covers it, the
 * amount is paid out as currency items and the score is lowered by the same total. Payout is
 * greedy, from the 1000 item down through 500, 100, 50, 10 and 5 to 1. Each level is a loop nested
 * inside the else branch of the level above, so a level runs until the remaining amount drops
 * below its value, and the deeper levels drain the rest to zero. A zero or unreadable amount only
 * plays a beep; an amount above the balance beeps and sends a chat notice, and nothing is paid in
 * either case.
 */
package fendenex.procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

import fendenex.ElementsOrvaEconomyMod;
import fendenex.item.ItemEm1;
import fendenex.item.ItemEm10;
import fendenex.item.ItemEm100;
import fendenex.item.ItemEm1000;
import fendenex.item.ItemEm5;
import fendenex.item.ItemEm50;
import fendenex.item.ItemEm500;

/**
 * The class holds no fields, and all of its work happens in the static procedure below.
 */
@ElementsOrvaEconomyMod.ModElement.Tag
public class ProcedureWithdrawBank extends ElementsOrvaEconomyMod.ModElement {

	public ProcedureWithdrawBank(ElementsOrvaEconomyMod instance) {
		super(instance, 29);
	}

	/**
	 * Expects the keys entity, guistate, x, y, z and world. The first one found null logs its name
	 * to standard error and ends the call before anything is read or changed, so a partial map
	 * never pays out.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WithdrawBank!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			System.err.println("Failed to load dependency guistate for procedure WithdrawBank!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WithdrawBank!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WithdrawBank!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WithdrawBank!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WithdrawBank!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Maps GUI keys to their components, and only the Withdraw text field entry is read from
		// it.
		HashMap guistate = (HashMap) dependencies.get("guistate");
		// These unboxing casts need x, y and z stored as Integer objects; any other boxed number
		// type throws ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Amount still to pay, held as a double but always a whole number. It is counted down by
		// each denomination paid out and reaches 0 once a positive amount has been paid in full.
		double WithdrawBal = new Object() {
			// Surrounding whitespace is trimmed first, so " 250 " gives 250. Any parse failure,
			// including text that isn't a number or lies outside the int range, yields 0, which
			// the caller treats as no request.
			int convert(String s) {
				try {
					return Integer.parseInt(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new Object() {
			public String getText() {
				// A missing Withdraw field gives an empty string, which fails to parse and so also
				// ends up as 0.
				GuiTextField textField = (GuiTextField) guistate.get("text:Withdraw");
				if (textField != null)
					return textField.func_146179_b();
				return "";
			}
		}.getText());
		// Zero means nothing usable was entered, so the ATM only beeps at the block position and
		// the balance is untouched.
		if (WithdrawBal == 0) {
			world.func_184148_a(null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("orva_economy:atmbeep")),
					SoundCategory.NEUTRAL, 1, 1);
		} else {
			// Reads the current Money score; a non-player entity or a missing objective counts as
			// 0, so a positive request from either fails this check. A negative amount passes it,
			// but the first loop test 0 < amount is false, so nothing is paid. No completion
			// message is sent either, because the amount never reaches 0.
			if (WithdrawBal <= new Object() {
				public int getScore(String score) {
					if (entity instanceof EntityPlayer) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("Money")) {
				// The counter is never incremented, so this loop and every nested one except the
				// innermost just repeat while the remaining amount is positive. For 1765: this
				// level pays one 1000 leaving 765, the next pays one 500 leaving 265, then two
				// 100s leave 65. One 50 leaves 15, one 10 leaves 5 and one 5 leaves 0, after which
				// each loop test 0 < 0 fails and control falls out level by level.
				for (int index0 = 0; index0 < (int) (WithdrawBal);) {
					if (WithdrawBal >= 1000) {
						// Forge's helper places the item in the player's inventory, or drops it at
						// the player if it doesn't fit.
						if (entity instanceof EntityPlayer) {
							ItemStack _setstack = new ItemStack(ItemEm1000.item, 1);
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
						}
						// Deducts the denomination from Money, creating the objective if it is
						// absent. The score is re-read right before each write, so every payout
						// lowers it by exactly its own value.
						if (entity instanceof EntityPlayer) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("Money");
							if (_so == null)
								_so = _sc.func_96535_a("Money", ScoreCriteria.field_96641_b);
							Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
							_scr.func_96647_c(new Object() {
								public int getScore(String score) {
									if (entity instanceof EntityPlayer) {
										Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH()
													.getName(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Money") - 1000);
						}
						// Lowering the remaining amount is what ends this loop level, since its
						// counter never moves.
						WithdrawBal = WithdrawBal - 1000;
					} else {
						// Reached only once less than 1000 remains. This level pays 500s, then
						// hands the rest to the deeper levels, which drain it to zero, so control
						// never comes back up here with money still owed.
						for (int index1 = 0; index1 < (int) (WithdrawBal);) {
							if (WithdrawBal >= 500) {
								if (entity instanceof EntityPlayer) {
									ItemStack _setstack = new ItemStack(ItemEm500.item, 1);
									_setstack.func_190920_e(1);
									ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
								}
								if (entity instanceof EntityPlayer) {
									Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("Money");
									if (_so == null)
										_so = _sc.func_96535_a("Money", ScoreCriteria.field_96641_b);
									Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(),
											_so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entity instanceof EntityPlayer) {
												Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc.func_96529_a(
															((EntityPlayer) entity).func_146103_bH().getName(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore("Money") - 500);
								}
								WithdrawBal = WithdrawBal - 500;
							} else {
								// 100 level, entered with less than 500 remaining, so it pays at
								// most four 100s before passing the rest down.
								for (int index2 = 0; index2 < (int) (WithdrawBal);) {
									if (WithdrawBal >= 100) {
										if (entity instanceof EntityPlayer) {
											ItemStack _setstack = new ItemStack(ItemEm100.item, 1);
											_setstack.func_190920_e(1);
											ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
										}
										if (entity instanceof EntityPlayer) {
											Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b("Money");
											if (_so == null)
												_so = _sc.func_96535_a("Money", ScoreCriteria.field_96641_b);
											Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(),
													_so);
											_scr.func_96647_c(new Object() {
												public int getScore(String score) {
													if (entity instanceof EntityPlayer) {
														Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
														ScoreObjective _so = _sc.func_96518_b(score);
														if (_so != null) {
															Score _scr = _sc.func_96529_a(
																	((EntityPlayer) entity).func_146103_bH().getName(),
																	_so);
															return _scr.func_96652_c();
														}
													}
													return 0;
												}
											}.getScore("Money") - 100);
										}
										WithdrawBal = WithdrawBal - 100;
									} else {
										// 50 level: under 100 remains on entry, so at most one 50
										// is paid here.
										for (int index3 = 0; index3 < (int) (WithdrawBal);) {
											if (WithdrawBal >= 50) {
												if (entity instanceof EntityPlayer) {
													ItemStack _setstack = new ItemStack(ItemEm50.item, 1);
													_setstack.func_190920_e(1);
													ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity),
															_setstack);
												}
												if (entity instanceof EntityPlayer) {
													Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
													ScoreObjective _so = _sc.func_96518_b("Money");
													if (_so == null)
														_so = _sc.func_96535_a("Money", ScoreCriteria.field_96641_b);
													Score _scr = _sc.func_96529_a(
															((EntityPlayer) entity).func_146103_bH().getName(), _so);
													_scr.func_96647_c(new Object() {
														public int getScore(String score) {
															if (entity instanceof EntityPlayer) {
																Scoreboard _sc = ((EntityPlayer) entity)
																		.func_96123_co();
																ScoreObjective _so = _sc.func_96518_b(score);
																if (_so != null) {
																	Score _scr = _sc.func_96529_a(
																			((EntityPlayer) entity).func_146103_bH()
																					.getName(),
																			_so);
																	return _scr.func_96652_c();
																}
															}
															return 0;
														}
													}.getScore("Money") - 50);
												}
												WithdrawBal = WithdrawBal - 50;
											} else {
												// 10 level: under 50 remains on entry, so at most
												// four 10s are paid.
												for (int index4 = 0; index4 < (int) (WithdrawBal);) {
													if (WithdrawBal >= 10) {
														if (entity instanceof EntityPlayer) {
															ItemStack _setstack = new ItemStack(ItemEm10.item, 1);
															_setstack.func_190920_e(1);
															ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity),
																	_setstack);
														}
														if (entity instanceof EntityPlayer) {
															Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
															ScoreObjective _so = _sc.func_96518_b("Money");
															if (_so == null)
																_so = _sc.func_96535_a("Money",
																		ScoreCriteria.field_96641_b);
															Score _scr = _sc.func_96529_a(
																	((EntityPlayer) entity).func_146103_bH().getName(),
																	_so);
															_scr.func_96647_c(
																	new Object() {
																		public int getScore(String score) {
																			if (entity instanceof EntityPlayer) {
																				Scoreboard _sc = ((EntityPlayer) entity)
																						.func_96123_co();
																				ScoreObjective _so = _sc.func_96518_b(score);
																				if (_so != null) {
																					Score _scr = _sc.func_96529_a(
																							((EntityPlayer) entity)
																									.func_146103_bH()
																									.getName(),
																							_so);
																					return _scr.func_96652_c();
																				}
																			}
																			return 0;
																		}
																	}.getScore("Money") - 10);
														}
														WithdrawBal = WithdrawBal - 10;
													} else {
														// 5 level: under 10 remains on entry, so at most one
														// 5 is paid, and the remaining 1 to 4 go to the loop
														// below.
														for (int index5 = 0; index5 < (int) (WithdrawBal);) {
															if (WithdrawBal >= 5) {
																if (entity instanceof EntityPlayer) {
																	ItemStack _setstack = new ItemStack(ItemEm5.item, 1);
																	_setstack.func_190920_e(1);
																	ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity),
																			_setstack);
																}
																if (entity instanceof EntityPlayer) {
																	Scoreboard _sc = ((EntityPlayer) entity)
																			.func_96123_co();
																	ScoreObjective _so = _sc.func_96518_b("Money");
																	if (_so == null)
																		_so = _sc.func_96535_a("Money",
																				ScoreCriteria.field_96641_b);
																	Score _scr = _sc.func_96529_a(
																			((EntityPlayer) entity)
																					.func_146103_bH().getName(),
																			_so);
																	_scr.func_96647_c(
																			new Object() {
																				public int getScore(String score) {
																					if (entity instanceof EntityPlayer) {
																						Scoreboard _sc = ((EntityPlayer) entity)
																								.func_96123_co();
																						ScoreObjective _so = _sc.func_96518_b(score);
																						if (_so != null) {
																							Score _scr = _sc
																									.func_96529_a(
																											((EntityPlayer) entity)
																													.func_146103_bH()
																													.getName(),
																											_so);
																							return _scr.func_96652_c();
																						}
																					}
																					return 0;
																				}
																			}.getScore("Money") - 5);
																}
																WithdrawBal = WithdrawBal - 5;
															} else {
																// Unlike the loops above, this one increments its
																// counter while the amount also drops, so the test
																// index6 < amount closes in from both sides. For 4,
																// the loop pays two 1s and stops at index 2 with 2
																// left. The enclosing 5 level loop then runs it
																// again to pay the remaining two.
																for (int index6 = 0; index6 < (int) (WithdrawBal); index6++) {
																	// Always true on entry, because the loop test
																	// already requires the amount to exceed the counter,
																	// which starts at 0.
																	if (WithdrawBal >= 1) {
																		if (entity instanceof EntityPlayer) {
																			ItemStack _setstack = new ItemStack(ItemEm1.item,
																					1);
																			_setstack.func_190920_e(1);
																			ItemHandlerHelper.giveItemToPlayer(
																					((EntityPlayer) entity), _setstack);
																		}
																		if (entity instanceof EntityPlayer) {
																			Scoreboard _sc = ((EntityPlayer) entity)
																					.func_96123_co();
																			ScoreObjective _so = _sc.func_96518_b("Money");
																			if (_so == null)
																				_so = _sc.func_96535_a("Money",
																						ScoreCriteria.field_96641_b);
																			Score _scr = _sc.func_96529_a(
																					((EntityPlayer) entity)
																							.func_146103_bH().getName(),
																					_so);
																			_scr.func_96647_c(
																					new Object() {
																						public int getScore(String score) {
																							if (entity instanceof EntityPlayer) {
																								Scoreboard _sc = ((EntityPlayer) entity)
																										.func_96123_co();
																								ScoreObjective _so = _sc.func_96518_b(score);
																								if (_so != null) {
																									Score _scr = _sc
																											.func_96529_a(
																													((EntityPlayer) entity)
																															.func_146103_bH()
																															.getName(),
																													_so);
																									return _scr.func_96652_c();
																								}
																							}
																							return 0;
																						}
																					}.getScore("Money") - 1);
																		}
																		WithdrawBal = WithdrawBal - 1;
																		// When exactly 1 remains after a payment, the last 1
																		// is paid here and the loop is left with the amount
																		// at 0. For 2: index 0 pays one leaving 1, this
																		// branch pays the other, and the break ends the
																		// loop. For 3, the same happens at index 1 after two
																		// payments.
																		if (WithdrawBal == 1) {
																			if (entity instanceof EntityPlayer) {
																				ItemStack _setstack = new ItemStack(
																						ItemEm1.item, 1);
																				_setstack.func_190920_e(1);
																				ItemHandlerHelper.giveItemToPlayer(
																						((EntityPlayer) entity), _setstack);
																			}
																			if (entity instanceof EntityPlayer) {
																				Scoreboard _sc = ((EntityPlayer) entity)
																						.func_96123_co();
																				ScoreObjective _so = _sc
																						.func_96518_b("Money");
																				if (_so == null)
																					_so = _sc.func_96535_a("Money",
																							ScoreCriteria.field_96641_b);
																				Score _scr = _sc
																						.func_96529_a(
																								((EntityPlayer) entity)
																										.func_146103_bH()
																										.getName(),
																								_so);
																				_scr.func_96647_c(
																						new Object() {
																							public int getScore(
																									String score) {
																								if (entity instanceof EntityPlayer) {
																									Scoreboard _sc = ((EntityPlayer) entity)
																											.func_96123_co();
																									ScoreObjective _so = _sc
																											.func_96518_b(score);
																									if (_so != null) {
																										Score _scr = _sc
																												.func_96529_a(
																														((EntityPlayer) entity)
																																.func_146103_bH()
																																.getName(),
																														_so);
																										return _scr.func_96652_c();
																									}
																								}
																								return 0;
																							}
																						}.getScore("Money") - 1);
																			}
																			WithdrawBal = WithdrawBal - 1;
																			break;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// The confirmation is sent only to a player, only on the server side (the world's
				// client flag is false), and only when the amount was counted down to exactly 0,
				// which every accepted positive amount is.
				if (WithdrawBal == 0 && entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString("ATM: Transaction completed."), false);
				}
			} else {
				// Insufficient funds: a player is told on the server side, and the beep plays at
				// the block whatever kind of entity made the request.
				if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
					((EntityPlayer) entity).func_146105_b(new TextComponentString(
							"ATM: You do not have that much money in your bank account."), false);
				}
				world.func_184148_a(null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("orva_economy:atmbeep")),
						SoundCategory.NEUTRAL, 1, 1);
			}
		}
	}
}
