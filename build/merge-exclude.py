#!/usr/bin/env python3
"""git merge driver for build/exclude.txt, a set of lines: a line goes when either side took it off
(it was in the base), and stays when both sides have it or one side added it. Set up with
  git config merge.exclude-list.driver 'python3 build/merge-exclude.py %O %A %B'"""
import sys
base = set(open(sys.argv[1]).read().splitlines())
ours = open(sys.argv[2]).read().splitlines()
theirs = open(sys.argv[3]).read().splitlines()
keep = [l for l in ours if l in theirs or l not in base]
keep += [l for l in theirs if l not in base and l not in ours]
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in keep))
